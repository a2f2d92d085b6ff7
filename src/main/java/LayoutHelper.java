/**
 * Places the children of a ButtonPanel and gives the panel's preferred size.
 */
public abstract class LayoutHelper {

    /**
     * Sets each child's x, y, width and height within the panel.
     */
    abstract void layout(ButtonPanel panel);

    abstract Dimension getPreferredSize(ButtonPanel panel);
}
