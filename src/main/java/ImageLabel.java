/**
 * A text and an icon. The text stands right of the icon, or below it with text position 2.
 */
public class ImageLabel extends Constraint {

    /**
     * Pixels between the icon and the text, used only when both are present.
     */
    private static final int GAP = 2;
    private String text;
    ImageLoader icon;
    private int alignment;
    /**
     * A value of 2 puts the text below the icon; any other value puts it to the right.
     */
    private int textPosition;

    public ImageLabel() {
    }

    public ImageLabel(String text) {
        this.text = text;
    }

    public ImageLabel(ImageLoader icon) {
        this.icon = icon;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    public final void setIcon(ImageLoader icon) {
        this.icon = icon;
    }

    /**
     * 4 centres the content, otherwise it starts at the left.
     */
    public final void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public final void setTextPosition(int textPosition) {
        this.textPosition = textPosition;
    }

    /**
     * Room kept left of the content, for ChoiceItem's mark.
     */
    int markWidth() {
        return 0;
    }

    private int textWidth() {
        return text == null ? 0 : getStyle().font.stringWidth(text);
    }

    /**
     * A label with neither text nor icon still reserves one font line; only a label with an icon
     * and no text reports 0.
     */
    private int textHeight() {
        return text == null && icon != null ? 0 : getStyle().font.getHeight();
    }

    private int iconWidth() {
        return icon == null ? 0 : icon.getWidth();
    }

    private int iconHeight() {
        return icon == null ? 0 : icon.getHeight();
    }

    private int gap() {
        return icon == null || text == null ? 0 : GAP;
    }

    /**
     * An icon 16 wide, text 40 wide and the 2-pixel gap give 58 side by side or 40 stacked, plus
     * markWidth.
     */
    final int contentWidth() {
        return markWidth() + (textPosition == 2 ? Math.max(iconWidth(), textWidth()) : iconWidth() + gap() + textWidth());
    }

    /**
     * With a 16-pixel icon and a 12-pixel font, the content is 16 + 2 + 12 = 30 tall when stacked
     * and 16 tall side by side.
     */
    final int contentHeight() {
        return textPosition == 2 ? iconHeight() + gap() + textHeight() : Math.max(iconHeight(), textHeight());
    }

    void paintContent(RenderContext g) {
        // width leaves out markWidth, so centring works on the icon and text alone; left alignment
        // adds the mark back into x after the padding. A 58-wide block in a 100-wide label is
        // centred at x 21.
        int width = contentWidth() - markWidth();
        int height = contentHeight();
        int x = alignment == 4 ? (getWidth() - width) / 2 : getStyle().padding + markWidth();
        int y = (getHeight() - height) / 2;
        if (textPosition == 2) {
            if (icon != null) {
                // When stacked, the icon and the text are each centred within the block's width.
                g.drawImage(icon, x + (width - iconWidth()) / 2, y);
            }
            drawText(g, x + (width - textWidth()) / 2, y + iconHeight() + gap());
        } else {
            if (icon != null) {
                g.drawImage(icon, x, y + (height - iconHeight()) / 2);
            }
            drawText(g, x + iconWidth() + gap(), y + (height - textHeight()) / 2);
        }
    }

    private void drawText(RenderContext g, int x, int y) {
        if (text != null) {
            // The colour is set before drawing because the font draws with whatever colour the
            // context currently holds.
            g.setColor(getStyle().fgColor);
            getStyle().font.drawChars(g, text.toCharArray(), 0, text.length(), x, y);
        }
    }
}
