/*
 * Builds one menu screen with a fifteen-button grid in the centre, an image on each side, a banner
 * across the top, two buttons along the bottom and a Home command. The constructor creates, styles
 * and places every widget once, sizing each from the form's width at that moment. Every button
 * gets its own listener, built from this form and the shared owner. Only the Home command is
 * handled in this class: actionPerformed records the screen name on the owner, then starts an
 * AdLauncher with a table of string options.
 */
import java.util.Hashtable;

public final class GalleryFrame extends BaseForm implements ActionListener {

    /**
     * Shared application object passed to every button listener, and updated by actionPerformed
     * when Home is chosen.
     */
    private main owner;
    /**
     * Kept as a field so actionPerformed can compare the event source against this exact instance.
     */
    private BaseCommand homeCommand;
    /**
     * Stays null if loading in the constructor's try block fails, and is then passed to its label
     * as null.
     */
    private ImageLoader icon2Image;
    private ImageButton zone1Button;
    private ImageButton zone2Button;
    private ImageButton zone3Button;
    private ImageButton zone4Button;
    private ImageButton zone5Button;
    private ImageButton zone6Button;
    private ImageButton zone7Button;
    private ImageButton zone8Button;
    private ImageButton zone9Button;
    private ImageButton zone10Button;
    private ImageButton zone11Button;
    private ImageButton zone12Button;
    private ImageButton zone13Button;
    private ImageButton zone14Button;
    private ImageButton zone15Button;
    /**
     * Unlabelled button placed in the North region; no listener is attached to it.
     */
    private ImageButton topBanner;
    private ImageButton picsButton;
    private ImageButton newsButton;
    /**
     * Loaded second in the try block, so it also stays null if the first load throws.
     */
    private ImageLoader icon3Image;

    /**
     * Sizes are computed once here from getWidth() as it stands during construction; each child is
     * fully built before it is added.
     */
    GalleryFrame(main owner) {
        this.owner = owner;
        setTitle("Kareena Kapoor's Gallery");
        setLayout(new BorderLayoutHelper());

        topBanner = new ImageButton();
        topBanner.getStyle().setBgTransparency(0);
        topBanner.getStyle().setBackground(0xffffff);
        topBanner.setWidth(getWidth());
        topBanner.setHeight(getHeight() / 600);

        // All fifteen zone buttons use alpha 240 and black text. Zones 1-6 are orange, zones 7-9
        // white and zones 10-15 green. Width and height are both width/3, so the cells are square:
        // a 240-pixel-wide form gives 80 by 80.
        zone1Button = new ImageButton("1");
        zone1Button.getStyle().setBgTransparency(240);
        zone1Button.getStyle().setBackground(0xff9900);
        zone1Button.getStyle().setForeground(0x000000);
        zone1Button.setWidth(getWidth() / 3);
        zone1Button.setHeight(getWidth() / 3);
        // Each zone listener receives this form and the owner, so it can act on both when its
        // button is pressed.
        zone1Button.addActionListener(new Zone1Action(this, owner));

        zone2Button = new ImageButton("2");
        zone2Button.getStyle().setForeground(0x000000);
        zone2Button.getStyle().setBackground(0xff9900);
        zone2Button.getStyle().setBgTransparency(240);
        zone2Button.setWidth(getWidth() / 3);
        zone2Button.setHeight(getWidth() / 3);
        zone2Button.addActionListener(new Zone2Action(this, owner));

        zone3Button = new ImageButton("3");
        zone3Button.getStyle().setBgTransparency(240);
        zone3Button.getStyle().setForeground(0x000000);
        zone3Button.getStyle().setBackground(0xff9900);
        zone3Button.setWidth(getWidth() / 3);
        zone3Button.setHeight(getWidth() / 3);
        zone3Button.addActionListener(new Zone3Action(this, owner));

        zone4Button = new ImageButton("4");
        zone4Button.getStyle().setBgTransparency(240);
        zone4Button.getStyle().setBackground(0xff9900);
        zone4Button.getStyle().setForeground(0x000000);
        zone4Button.setWidth(getWidth() / 3);
        zone4Button.setHeight(getWidth() / 3);
        zone4Button.addActionListener(new Zone4Action(this, owner));

        zone5Button = new ImageButton("5");
        zone5Button.getStyle().setBgTransparency(240);
        zone5Button.getStyle().setBackground(0xff9900);
        zone5Button.getStyle().setForeground(0x000000);
        zone5Button.setWidth(getWidth() / 3);
        zone5Button.setHeight(getWidth() / 3);
        zone5Button.addActionListener(new Zone5Action(this, owner));

        zone6Button = new ImageButton("6");
        zone6Button.getStyle().setBgTransparency(240);
        zone6Button.getStyle().setForeground(0x000000);
        zone6Button.getStyle().setBackground(0xff9900);
        zone6Button.setWidth(getWidth() / 3);
        zone6Button.setHeight(getWidth() / 3);
        zone6Button.addActionListener(new Zone6Action(this, owner));

        zone7Button = new ImageButton("7");
        zone7Button.getStyle().setBgTransparency(240);
        zone7Button.getStyle().setForeground(0x000000);
        zone7Button.getStyle().setBackground(0xffffff);
        zone7Button.setWidth(getWidth() / 3);
        zone7Button.setHeight(getWidth() / 3);
        zone7Button.addActionListener(new Zone7Action(this, owner));

        zone8Button = new ImageButton("8");
        zone8Button.getStyle().setBgTransparency(240);
        zone8Button.getStyle().setForeground(0x000000);
        zone8Button.getStyle().setBackground(0xffffff);
        zone8Button.setWidth(getWidth() / 3);
        zone8Button.setHeight(getWidth() / 3);
        zone8Button.addActionListener(new Zone8Action(this, owner));

        zone9Button = new ImageButton("9");
        zone9Button.getStyle().setBgTransparency(240);
        zone9Button.getStyle().setForeground(0x000000);
        zone9Button.getStyle().setBackground(0xffffff);
        zone9Button.setWidth(getWidth() / 3);
        zone9Button.setHeight(getWidth() / 3);
        zone9Button.addActionListener(new Zone9Action(this, owner));

        zone10Button = new ImageButton("10");
        zone10Button.getStyle().setBgTransparency(240);
        zone10Button.getStyle().setBackground(0x009900);
        zone10Button.getStyle().setForeground(0x000000);
        zone10Button.setWidth(getWidth() / 3);
        zone10Button.setHeight(getWidth() / 3);
        zone10Button.addActionListener(new Zone10Action(this, owner));

        zone11Button = new ImageButton("11");
        zone11Button.getStyle().setBackground(0x009900);
        zone11Button.getStyle().setForeground(0x000000);
        zone11Button.getStyle().setBgTransparency(240);
        zone11Button.setWidth(getWidth() / 3);
        zone11Button.setHeight(getWidth() / 3);
        zone11Button.addActionListener(new Zone11Action(this, owner));

        zone12Button = new ImageButton("12");
        zone12Button.getStyle().setBgTransparency(240);
        zone12Button.getStyle().setForeground(0x000000);
        zone12Button.getStyle().setBackground(0x009900);
        zone12Button.setWidth(getWidth() / 3);
        zone12Button.setHeight(getWidth() / 3);
        // Zones 12 to 14 take PicsAboutListener, PicsProfileListener and PicsSettingsListener
        // instead of a ZoneNAction; each still gets this form and the owner.
        zone12Button.addActionListener(new PicsAboutListener(this, owner));

        zone13Button = new ImageButton("13");
        zone13Button.getStyle().setBgTransparency(240);
        zone13Button.getStyle().setBackground(0x009900);
        zone13Button.getStyle().setForeground(0x000000);
        zone13Button.setWidth(getWidth() / 3);
        zone13Button.setHeight(getWidth() / 3);
        zone13Button.addActionListener(new PicsProfileListener(this, owner));

        zone14Button = new ImageButton("14");
        zone14Button.getStyle().setBackground(0x009900);
        zone14Button.getStyle().setForeground(0x000000);
        zone14Button.getStyle().setBgTransparency(240);
        zone14Button.setWidth(getWidth() / 3);
        zone14Button.setHeight(getWidth() / 3);
        zone14Button.addActionListener(new PicsSettingsListener(this, owner));

        zone15Button = new ImageButton("15");
        zone15Button.getStyle().setBgTransparency(240);
        zone15Button.getStyle().setForeground(0x000000);
        zone15Button.getStyle().setBackground(0x009900);
        zone15Button.setWidth(getWidth() / 3);
        zone15Button.setHeight(getWidth() / 3);
        zone15Button.addActionListener(new Zone15Action(this, owner));

        // A 5 by 3 grid holds exactly the fifteen zone buttons, added in zone order from 1 to 15.
        ButtonPanel gridPanel = new ButtonPanel(new GridLayoutHelper(5, 3));
        gridPanel.add(zone1Button);
        gridPanel.add(zone2Button);
        gridPanel.add(zone3Button);
        gridPanel.add(zone4Button);
        gridPanel.add(zone5Button);
        gridPanel.add(zone6Button);
        gridPanel.add(zone7Button);
        gridPanel.add(zone8Button);
        gridPanel.add(zone9Button);
        gridPanel.add(zone10Button);
        gridPanel.add(zone11Button);
        gridPanel.add(zone12Button);
        gridPanel.add(zone13Button);
        gridPanel.add(zone14Button);
        gridPanel.add(zone15Button);

        // One row of two cells for the Pics and News buttons.
        ButtonPanel bottomPanel = new ButtonPanel(new GridLayoutHelper(1, 2));
        picsButton = new ImageButton("Pics!!");
        picsButton.getStyle().setBgTransparency(240);
        picsButton.getStyle().setForeground(0x000000);
        picsButton.getStyle().setBackground(0x009900);
        // Bottom buttons are width/2 by width/5, so a 240-pixel form gives 120 by 48 each, shorter
        // than the square grid cells.
        picsButton.setWidth(getWidth() / 2);
        picsButton.setHeight(getWidth() / 5);
        picsButton.addActionListener(new PicsAction(this, owner));

        newsButton = new ImageButton("News");
        newsButton.getStyle().setBgTransparency(240);
        newsButton.getStyle().setForeground(0x000000);
        newsButton.getStyle().setBackground(0x009900);
        newsButton.setWidth(getWidth() / 2);
        newsButton.setHeight(getWidth() / 5);
        newsButton.addActionListener(new NewsAction(this, owner));

        bottomPanel.add(picsButton);
        bottomPanel.add(newsButton);

        // Side images are optional; missing resources leave the labels empty
        try {
            // If this first load throws, the second load is skipped as well, and both image fields
            // stay null.
            icon2Image = ImageLoader.load("/res/icon2.jpg");
            icon3Image = ImageLoader.load("/res/icon3.jpg");
        } catch (Exception ignored) {
        }

        ButtonPanel contentPane = getContentPane();

        // Labels are created and added even when their images are null.
        ImageLabel eastLabel = new ImageLabel(icon3Image);
        ImageLabel westLabel = new ImageLabel(icon2Image);

        // East and West go straight into the content pane, while North, Center and South are added
        // through the form's own add below.
        contentPane.add("East", eastLabel);
        contentPane.add("West", westLabel);

        this.homeCommand = new BaseCommand("Home");

        // The grid is nested inside a flow panel, and that panel fills the Center region.
        ButtonPanel centerPanel = new ButtonPanel(new FlowLayoutHelper(2));
        centerPanel.add(gridPanel);

        add("North", topBanner);
        add("Center", centerPanel);
        add("South", bottomPanel);

        // Registering this form as its own listener is what routes the Home command to
        // actionPerformed.
        addCommand(this.homeCommand);
        addActionListener(this);
    }

    public final void actionPerformed(ActionEvent event) {

        // Reference comparison, so only the homeCommand instance matches; events from any other
        // source fall through and are ignored.
        if (event.getSource() == this.homeCommand) {
            // The owner's screen name is set before the launcher is created, so it already reads
            // "home" while the launcher is being built.
            this.owner.currentScreen = "home";
            // Every option value is stored as a String, including the numeric timeout and
            // proceedTime values and the "true" flag.
            Hashtable options = new Hashtable();
            options.put("zoneId", "YOUR_ZONE_ID");
            options.put("showAt", "mid");
            options.put("viewMandatory", "true");
            options.put("timeout", "40");
            options.put("proceedTime", "5");
            // The new AdLauncher is not stored, so its only effect here comes from its constructor
            // running with the owner and these options.
            new AdLauncher(this.owner, options);
        }
    }
}
