/**
 * A focusable label: a press sends an ActionEvent to its listeners.
 */
public class ImageButton extends ImageLabel {

    public ImageButton() {
        this(null);
    }

    public ImageButton(String text) {
        super(text);
        // Made focusable so it can receive presses, and set to alignment 4 so its content is
        // centred.
        kind = "Button";
        setFocusable(true);
        setAlignment(4);
    }

    /**
     * Builds one event and hands that same object to every listener, in the order they were added.
     */
    void press() {
        ActionEvent evt = new ActionEvent(this);
        for (int i = 0; i < listeners.size(); i++) {
            ((ActionListener) listeners.elementAt(i)).actionPerformed(evt);
        }
    }

    void paint(RenderContext g) {
        super.paint(g);
        // Focus shows as two nested one-pixel frames in the foreground colour, the outer one on
        // the component's edge.
        if (hasFocus) {
            g.setColor(getStyle().fgColor);
            g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
            g.drawRect(1, 1, getWidth() - 3, getHeight() - 3);
        }
    }
}
