/**
 * A command with a caller-given name; choosing it asks the QuizScreen to show its reset dialog.
 */
final class ResetAction extends BaseCommand
{
    private final QuizScreen quizScreen;

    ResetAction(QuizScreen quizScreen, String name)
    {
        super(name);
        this.quizScreen = quizScreen;
    }

    public final void actionPerformed(ActionEvent ae)
    {
        quizScreen.showResetDialog();
    }
}
