/**
 * Shows one picture, taken from Downloader's cache, as the icon of a scrollable button; its Ok
 * command returns to a new GalleryFrame.
 */
public final class PictureScreen extends BaseForm implements ActionListener {

    private main midlet;
    private ImageButton imageItem;
    private BaseCommand okButton;

    public PictureScreen(main midletIn, String path) {

        midlet = midletIn;
        setScrollable(true);
        okButton = new BaseCommand("Ok");
        imageItem = new ImageButton();
        // download gives null when the picture cannot be loaded; the button then has no icon.
        ImageLoader picture = Downloader.download(path, true);
        if (picture != null) {
            // Scaled to the form's width with the aspect ratio kept: a 200x100 picture on a
            // 120-wide form becomes 120x60.
            imageItem.setIcon(picture.scaleToWidth(getWidth()));
        }
        addComponent(imageItem);
        addCommand(okButton);
        addCommandListener(this);
    }

    public final void actionPerformed(ActionEvent event) {
        // Any command other than Ok is ignored.
        if (event.getItem() == okButton) {
            GalleryFrame galleryFrame = new GalleryFrame(midlet);
            galleryFrame.show();
        }
    }
}
