/**
 * Does nothing of its own: choosing it closes its dialog.
 */
final class CancelAction extends BaseCommand
{
    CancelAction(QuizScreen aThis, String string, ImageLoader icon)
    {
        super(string, icon);
    }
}
