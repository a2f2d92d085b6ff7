/**
 * Does nothing of its own: choosing it closes its dialog.
 */
final class VideosDialogAction extends BaseCommand
{
    VideosDialogAction(QuizScreen aThis, String string, ImageLoader icon)
    {
        super(string, icon);
    }
}
