/**
 * Passes each action straight to the QuizScreen's showAnswers.
 */
final class ResultsAction implements ActionListener
{
    private final QuizScreen quizScreen;

    ResultsAction(QuizScreen quizScreen)
    {
        this.quizScreen = quizScreen;
    }

    public final void actionPerformed(ActionEvent ae)
    {
        quizScreen.showAnswers();
    }
}
