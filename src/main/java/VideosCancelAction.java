/**
 * Does nothing of its own: choosing it closes its dialog.
 */
final class VideosCancelAction extends BaseCommand
{
    VideosCancelAction(QuizScreen aThis, String string, ImageLoader icon)
    {
        super(string, icon);
    }
}
