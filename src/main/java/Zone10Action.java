/**
 * Waits one second through the GalleryFrame's waitFor, using TimerUtil's sleeping Runnable, and
 * only then builds and shows a new ImageHelpScreen.
 */
final class Zone10Action implements ActionListener
{
    private final main app;
    private final GalleryFrame picsScreen;

    Zone10Action(GalleryFrame picsScreen, main app)
    {
        this.picsScreen = picsScreen;
        this.app = app;
    }

    public final void actionPerformed(ActionEvent ae)
    {
        picsScreen.waitFor(TimerUtil.timeout(1000));
        ImageHelpScreen helpScreen;

        helpScreen = new ImageHelpScreen(app);
        helpScreen.show();
    }
}
