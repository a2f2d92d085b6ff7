/**
 * On each action, calls the gallery frame's waitFor with a 1000 timeout, then builds and shows a
 * new ImageNoticeScreen; no screen instance is reused.
 */
final class PicsProfileListener implements ActionListener
{
    private final main app;
    private final GalleryFrame picsScreen;

    PicsProfileListener(GalleryFrame picsScreen, main app)
    {
        this.picsScreen = picsScreen;
        this.app = app;
    }

    public final void actionPerformed(ActionEvent ae)
    {
        picsScreen.waitFor(TimerUtil.timeout(1000));
        ImageNoticeScreen profileScreen;

        profileScreen = new ImageNoticeScreen(app);
        profileScreen.show();
    }
}
