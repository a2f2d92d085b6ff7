/**
 * After a one-second waitFor on the GalleryFrame, shows /res/1.jpg in a new PictureScreen, which
 * keeps the picture cached for later visits.
 */
final class Zone1Action implements ActionListener
{
    private final main app;
    private final GalleryFrame picsScreen;

    Zone1Action(GalleryFrame picsScreen, main app)
    {
        this.picsScreen = picsScreen;
        this.app = app;
    }

    public final void actionPerformed(ActionEvent ae)
    {
        picsScreen.waitFor(TimerUtil.timeout(1000));
        PictureScreen pictureScreen;

        pictureScreen = new PictureScreen(app, "/res/1.jpg");
        pictureScreen.show();
    }
}
