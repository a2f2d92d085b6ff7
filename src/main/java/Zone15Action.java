/**
 * Waits one second through the GalleryFrame's waitFor, using TimerUtil's sleeping Runnable, and
 * only then builds and shows a new AdPicsScreen.
 */
final class Zone15Action implements ActionListener
{
    private final main app;
    private final GalleryFrame picsScreen;

    Zone15Action(GalleryFrame picsScreen, main app)
    {
        this.picsScreen = picsScreen;
        this.app = app;
    }

    public final void actionPerformed(ActionEvent ae)
    {
        picsScreen.waitFor(TimerUtil.timeout(1000));
        AdPicsScreen adPicsScreen;

        adPicsScreen = new AdPicsScreen(app);
        adPicsScreen.show();
    }
}
