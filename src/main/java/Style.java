/**
 * Colours, background opacity, padding, font and border of a component.
 */
public final class Style {

    int fgColor;
    int bgColor;
    int bgTransparency;
    int padding;
    /**
     * Each style gets its own device font: MIDP system face, plain, small.
     */
    Font font = Font.getFont(0, 0, 8);
    Border border;

    public final void setFgColor(int color) {
        fgColor = color;
    }

    /**
     * Sets the same field as setFgColor.
     */
    public final void setForeground(int color) {
        fgColor = color;
    }

    public final void setBgColor(int color) {
        bgColor = color;
    }

    /**
     * Sets the same field as setBgColor.
     */
    public final void setBackground(int color) {
        bgColor = color;
    }

    /**
     * 0 leaves the background unpainted, 255 paints it opaque.
     */
    public final void setBgTransparency(int transparency) {
        bgTransparency = transparency;
    }

    public final void setPadding(int padding) {
        this.padding = padding;
    }

    public final void setFont(Font font) {
        this.font = font;
    }

    /**
     * null: no border.
     */
    public final void setBorder(Border border) {
        this.border = border;
    }
}
