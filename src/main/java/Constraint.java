import java.util.Vector;

/**
 * The base of every component: its bounds, preferred size, style, focus and listeners.
 */
public class Constraint {

    final Placement bounds = new Placement();
    final Vector listeners = new Vector();
    /** The theme kind that gives the initial style. */
    String kind = "Label";
    ButtonPanel parent;
    boolean hasFocus;
    private Style style;
    private boolean focusable;
    /**
     * -1 means unset, so the size comes from the content plus padding on both sides.
     */
    private int preferredWidth = -1;
    private int preferredHeight = -1;

    /**
     * Fetched on first use, so kind must be set before any getStyle call; later changes to kind
     * are ignored.
     */
    public final Style getStyle() {
        if (style == null) {
            style = ThemeManager.getInstance().getStyle(kind);
        }
        return style;
    }

    public final int getX() {
        return bounds.getX();
    }

    public final int getY() {
        return bounds.getY();
    }

    public final int getWidth() {
        return bounds.getSize().getWidth();
    }

    public final int getHeight() {
        return bounds.getSize().getHeight();
    }

    public final void setX(int x) {
        bounds.setX(x);
    }

    public final void setY(int y) {
        bounds.setY(y);
    }

    public final void setWidth(int width) {
        bounds.getSize().setWidth(width);
    }

    public final void setHeight(int height) {
        bounds.getSize().setHeight(height);
    }

    /**
     * The y on the screen; the x and y of a child are kept relative to its panel.
     */
    final int getAbsoluteY() {
        // Sums y up the parent chain. The top panel, with no parent, holds the screen y.
        return parent == null ? getY() : parent.getAbsoluteY() + getY();
    }

    public final void setPreferredWidth(int width) {
        preferredWidth = width;
    }

    public final void setPreferredHeight(int height) {
        preferredHeight = height;
    }

    public final int getPreferredWidth() {
        // E.g. content 40 wide with padding 3 gives 46.
        return preferredWidth >= 0 ? preferredWidth : contentWidth() + 2 * getStyle().padding;
    }

    public final int getPreferredHeight() {
        return preferredHeight >= 0 ? preferredHeight : contentHeight() + 2 * getStyle().padding;
    }

    int contentWidth() {
        return 0;
    }

    int contentHeight() {
        return 0;
    }

    public final void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    final boolean isFocusable() {
        return focusable;
    }

    public final void setParent(ButtonPanel parent) {
        this.parent = parent;
    }

    public final void addActionListener(ActionListener listener) {
        listeners.addElement(listener);
    }

    public final void setListener(ActionListener listener) {
        addActionListener(listener);
    }

    /**
     * A press by FIRE or the pointer; only buttons act on it.
     */
    void press() {
    }

    /**
     * Paints at the bounds, clipped to them.
     */
    final void paintInBounds(RenderContext g) {
        // The clip is saved and restored, so a child's clip never narrows its siblings. clipRect
        // only narrows the clip the parent gave.
        int clipX = g.getClipX();
        int clipY = g.getClipY();
        int clipWidth = g.getClipWidth();
        int clipHeight = g.getClipHeight();
        g.translate(getX(), getY());
        g.clipRect(0, 0, getWidth(), getHeight());
        paint(g);
        g.translate(-getX(), -getY());
        g.setClip(clipX, clipY, clipWidth, clipHeight);
    }

    /**
     * The background as the style says, then the content; at the origin.
     */
    void paint(RenderContext g) {
        Style s = getStyle();
        g.fillRect(0, 0, getWidth(), getHeight(), s.bgColor, s.bgTransparency);
        if (s.border != null) {
            s.border.paint(g, getWidth(), getHeight());
        }
        // Content that sets no colour of its own is drawn in the foreground colour.
        g.setColor(s.fgColor);
        paintContent(g);
    }

    void paintContent(RenderContext g) {
    }
}
