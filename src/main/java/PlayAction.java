/**
 * Passes each action straight to the QuizScreen's showStartScreen, which does all the work.
 */
final class PlayAction implements ActionListener
{
    private final QuizScreen quizScreen;

    PlayAction(QuizScreen quizScreen)
    {
        this.quizScreen = quizScreen;
    }

    public final void actionPerformed(ActionEvent ae)
    {
        quizScreen.showStartScreen();
    }
}
