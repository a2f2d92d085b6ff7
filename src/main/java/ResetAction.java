final class ResetAction extends BaseCommand
{
    private final QuizScreen quizScreen;

    ResetAction(QuizScreen aThis, String string)
    {
        super(string);
        quizScreen = aThis;
    }

    public final void actionPerformed(ActionEvent ae)
    {
        quizScreen.showResetDialog();
    }
}
