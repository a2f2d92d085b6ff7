/**
 * Does nothing of its own: choosing it closes its dialog.
 */
final class VideosDialogAction extends BaseCommand
{
    /**
     * quizScreen is not kept; name and icon go to BaseCommand.
     */
    VideosDialogAction(QuizScreen quizScreen, String name, ImageLoader icon)
    {
        super(name, icon);
    }
}
