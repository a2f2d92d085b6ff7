import java.util.Vector;

/**
 * Joins radio choices so that one is selected at a time. Not a container.
 */
public final class ChoiceGroup {

    private Vector items = new Vector();

    public final void append(ChoiceItem item) {
        items.addElement(item);
        item.group = this;
    }

    /**
     * Selects the item and clears every other one. An item not in the group clears them all.
     */
    final void select(ChoiceItem item) {
        for (int i = 0; i < items.size(); i++) {
            ((ChoiceItem) items.elementAt(i)).setSelected(items.elementAt(i) == item);
        }
    }
}
