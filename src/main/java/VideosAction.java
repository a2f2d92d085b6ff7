/**
 * Builds and shows a new ImageNoticeScreen each time it fires; it keeps only the app, not the
 * QuizScreen.
 */
final class VideosAction implements ActionListener
{
    private final main app;

    VideosAction(QuizScreen quizScreen, main app)
    {
        this.app = app;
    }

    public final void actionPerformed(ActionEvent ae)
    {
        ImageNoticeScreen noticeScreen;

        noticeScreen = new ImageNoticeScreen(app);
        noticeScreen.show();
    }
}
