final class PlayAction implements ActionListener
{
    private final QuizScreen quizScreen;

    PlayAction(QuizScreen aThis)
    {
        quizScreen = aThis;
    }

    public final void actionPerformed(ActionEvent ae)
    {
        quizScreen.showStartScreen();
    }
}
