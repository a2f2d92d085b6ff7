/**
 * Builds and shows a new GalleryFrame each time it fires; it keeps only the app, not the
 * QuizScreen.
 */
final class PhotosAction implements ActionListener
{
    private final main app;

    PhotosAction(QuizScreen quizScreen, main app)
    {
        this.app = app;
    }

    public final void actionPerformed(ActionEvent ae)
    {
        GalleryFrame galleryFrame;

        galleryFrame = new GalleryFrame(app);
        galleryFrame.show();
    }
}
