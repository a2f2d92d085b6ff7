/*
 * Form that shows one image resource, scaled to the form's width, with a single Ok command. The
 * form is its own command listener. Pressing Ok sets the midlet's screen marker to "pics" and
 * passes a table of string parameters to a new AdLauncher.
 */
import java.io.IOException;
import java.util.Hashtable;

public final class AdPicsScreen extends BaseForm implements ActionListener {

    private main midlet;
    private ImageButton imageItem;
    private BaseCommand okButton;

    public AdPicsScreen(main midletIn) {

        midlet = midletIn;
        setScrollable(true);
        okButton = new BaseCommand("Ok");
        imageItem = new ImageButton();
        // If loading fails, the stack trace is printed and the button is still added, just without
        // an icon.
        try {
            imageItem.setIcon(ImageLoader.loadImage("/res/15.jpg").scaleToWidth(getWidth()));
        } catch (IOException ioEx) {
            ioEx.printStackTrace();
        }
        addComponent(imageItem);
        addCommand(okButton);
        addCommandListener(this);
    }

    public final void actionPerformed(ActionEvent event) {
        // Commands are matched by identity, so only this form's own okButton triggers the launch.
        if (event.getItem() == okButton) {
            midlet.currentScreen = "pics";
            // All values are stored as strings, including the numeric ones ("40", "5").
            Hashtable adParams = new Hashtable();
            adParams.put("zoneId", "YOUR_ZONE_ID");
            adParams.put("showAt", "mid");
            adParams.put("viewMandatory", "false");
            adParams.put("timeout", "40");
            adParams.put("proceedTime", "5");
            AdLauncher adLauncher = new AdLauncher(midlet, adParams);
        }
    }
}
