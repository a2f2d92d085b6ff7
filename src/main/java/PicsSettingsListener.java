/**
 * Each action calls the gallery frame's waitFor with a 1000 timeout before creating and showing a
 * new ImagePromoScreen for the app, so screens are never reused.
 */
final class PicsSettingsListener implements ActionListener
{
    private final main app;
    private final GalleryFrame picsScreen;

    PicsSettingsListener(GalleryFrame picsScreen, main app)
    {
        this.picsScreen = picsScreen;
        this.app = app;
    }

    public final void actionPerformed(ActionEvent ae)
    {
        picsScreen.waitFor(TimerUtil.timeout(1000));
        ImagePromoScreen settingsScreen;

        settingsScreen = new ImagePromoScreen(app);
        settingsScreen.show();
    }
}
