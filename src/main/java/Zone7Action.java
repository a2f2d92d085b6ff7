/**
 * After a one-second waitFor on the GalleryFrame, shows /res/7.jpg in a new PictureScreen, which
 * keeps the picture cached for later visits.
 */
final class Zone7Action implements ActionListener
{
    private final main app;
    private final GalleryFrame picsScreen;

    Zone7Action(GalleryFrame picsScreen, main app)
    {
        this.picsScreen = picsScreen;
        this.app = app;
    }

    public final void actionPerformed(ActionEvent ae)
    {
        picsScreen.waitFor(TimerUtil.timeout(1000));
        PictureScreen pictureScreen;

        pictureScreen = new PictureScreen(app, "/res/7.jpg");
        pictureScreen.show();
    }
}
