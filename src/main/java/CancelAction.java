/**
 * Does nothing of its own: choosing it closes its dialog.
 */
final class CancelAction extends BaseCommand
{
    /**
     * The quiz screen is not kept. The closing comes from Dialog.chooseCommand.
     */
    CancelAction(QuizScreen quizScreen, String name, ImageLoader icon)
    {
        super(name, icon);
    }
}
