/*
 * Form that shows one image resource, scaled to the form's width, with an Ok command. The form
 * handles that command itself. Ok builds a new GalleryFrame for the midlet and shows it.
 */
import java.io.IOException;

public final class ImageHelpScreen extends BaseForm implements ActionListener {

    private main midlet;
    private ImageButton imageItem;
    private BaseCommand okButton;

    public ImageHelpScreen(main midletIn) {

        midlet = midletIn;
        setScrollable(true);
        okButton = new BaseCommand("Ok");
        imageItem = new ImageButton();
        try {
            // On an IOException the trace is printed and the button stays without an icon.
            imageItem.setIcon(ImageLoader.loadImage("/res/10.jpg").scaleToWidth(getWidth()));
        } catch (IOException ioEx) {
            ioEx.printStackTrace();
        }
        addComponent(imageItem);
        addCommand(okButton);
        addCommandListener(this);
    }

    public final void actionPerformed(ActionEvent event) {
        if (event.getItem() == okButton) {
            GalleryFrame galleryFrame = new GalleryFrame(midlet);
            galleryFrame.show();
        }
    }
}
