final class ResultsAction implements ActionListener
{
    private final QuizScreen quizScreen;

    ResultsAction(QuizScreen aThis)
    {
        quizScreen = aThis;
    }

    public final void actionPerformed(ActionEvent ae)
    {
        quizScreen.showAnswers();
    }
}
