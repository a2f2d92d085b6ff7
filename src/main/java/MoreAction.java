/**
 * Opens a new ImagePromoScreen each time it fires; of its constructor arguments it keeps only the
 * app.
 */
final class MoreAction implements ActionListener
{
    private final main app;

    MoreAction(QuizScreen quizScreen, main app)
    {
        this.app = app;
    }

    public final void actionPerformed(ActionEvent ae)
    {
        ImagePromoScreen promoScreen;

        promoScreen = new ImagePromoScreen(app);
        promoScreen.show();
    }
}
