final class NewsAction implements ActionListener
{
    private final main app;

    /**
     * screen is not kept; the news form is built from app alone.
     */
    NewsAction(BaseForm screen, main app)
    {
        this.app = app;
    }

    public final void actionPerformed(ActionEvent ae)
    {
        // The news form shows its own section list.
        new NewsFeedForm(app);
    }
}
