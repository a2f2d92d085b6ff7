final class NewsAction2 implements ActionListener
{
    private final main app;

    NewsAction2(QuizScreen quizScreen, main app)
    {
        this.app = app;
    }

    public final void actionPerformed(ActionEvent ae)
    {
        // The news form shows its own section list.
        new NewsFeedForm(app);
    }
}
