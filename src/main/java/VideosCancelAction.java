/**
 * Does nothing of its own: choosing it closes its dialog.
 */
final class VideosCancelAction extends BaseCommand
{
    /**
     * quizScreen is not kept; name and icon go to BaseCommand.
     */
    VideosCancelAction(QuizScreen quizScreen, String name, ImageLoader icon)
    {
        super(name, icon);
    }
}
