/**
 * A radio choice: a press selects it and clears the others of its group.
 */
public final class ChoiceItem extends ImageButton {

    /**
     * Set by ChoiceGroup.append; null for an item in no group.
     */
    ChoiceGroup group;
    private boolean selected;

    public ChoiceItem(String text) {
        super(text);
        kind = "RadioButton";
        setAlignment(0);
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean isSelected() {
        return selected;
    }

    /**
     * In a group the press selects this item and clears the rest; a lone item can only be set, a
     * press never clears it.
     */
    final void press() {
        if (group != null) {
            group.select(this);
        } else {
            selected = true;
        }
        super.press();
    }

    /**
     * The mark is as wide as one line of text, so it scales with the font.
     */
    final int markWidth() {
        return getStyle().font.getHeight();
    }

    final void paintContent(RenderContext g) {
        // Example: font height 16 gives a 12-pixel box at the left padding, centred vertically;
        // the selected fill is inset 2 pixels and 3 smaller.
        int size = markWidth() - 4;
        int x = getStyle().padding;
        int y = (getHeight() - size) / 2;
        g.setColor(getStyle().fgColor);
        g.drawRect(x, y, size, size);
        if (selected) {
            g.fillRect(x + 2, y + 2, size - 3, size - 3);
        }
        super.paintContent(g);
    }
}
