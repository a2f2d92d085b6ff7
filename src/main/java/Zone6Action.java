/**
 * After a one-second waitFor on the GalleryFrame, shows /res/6.jpg in a new PictureScreen, which
 * keeps the picture cached for later visits.
 */
final class Zone6Action implements ActionListener
{
    private final main app;
    private final GalleryFrame picsScreen;

    Zone6Action(GalleryFrame picsScreen, main app)
    {
        this.picsScreen = picsScreen;
        this.app = app;
    }

    public final void actionPerformed(ActionEvent ae)
    {
        picsScreen.waitFor(TimerUtil.timeout(1000));
        PictureScreen pictureScreen;

        pictureScreen = new PictureScreen(app, "/res/6.jpg");
        pictureScreen.show();
    }
}
