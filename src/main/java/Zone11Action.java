/**
 * Waits one second through the GalleryFrame's waitFor, using TimerUtil's sleeping Runnable, and
 * only then builds and shows a new AdBannerScreen.
 */
final class Zone11Action implements ActionListener
{
    private final main app;
    private final GalleryFrame picsScreen;

    Zone11Action(GalleryFrame picsScreen, main app)
    {
        this.picsScreen = picsScreen;
        this.app = app;
    }

    public final void actionPerformed(ActionEvent ae)
    {
        picsScreen.waitFor(TimerUtil.timeout(1000));
        AdBannerScreen bannerScreen;

        bannerScreen = new AdBannerScreen(app);
        bannerScreen.show();
    }
}
