final class HomeNewsAction implements ActionListener
{
    private final main app;

    HomeNewsAction(QuizScreen quizScreen, main app)
    {
        this.app = app;
    }

    public final void actionPerformed(ActionEvent ae)
    {
        // The news form shows its own section list.
        new NewsFeedForm(app);
    }
}
