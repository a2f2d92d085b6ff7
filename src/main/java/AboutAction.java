/**
 * Listener that builds a new ImageAboutScreen for the stored app and shows it each time the action
 * fires.
 */
final class AboutAction implements ActionListener
{
    private final main app;

    AboutAction(QuizScreen quizScreen, main app)
    {
        this.app = app;
    }

    public final void actionPerformed(ActionEvent ae)
    {
        ImageAboutScreen aboutScreen;

        aboutScreen = new ImageAboutScreen(app);
        aboutScreen.show();
    }
}
