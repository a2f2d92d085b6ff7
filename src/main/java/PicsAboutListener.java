/**
 * On each action, calls the gallery frame's waitFor with a 1000 timeout, then builds and shows a
 * fresh ImageAboutScreen bound to the app.
 */
final class PicsAboutListener implements ActionListener
{
    private final main app;
    private final GalleryFrame picsScreen;

    PicsAboutListener(GalleryFrame picsScreen, main app)
    {
        this.picsScreen = picsScreen;
        this.app = app;
    }

    public final void actionPerformed(ActionEvent ae)
    {
        picsScreen.waitFor(TimerUtil.timeout(1000));
        ImageAboutScreen aboutScreen;

        aboutScreen = new ImageAboutScreen(app);
        aboutScreen.show();
    }
}
