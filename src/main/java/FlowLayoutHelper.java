/**
 * Axis 1: a row left to right at preferred sizes. Axis 2: a column top to bottom, each child the
 * full width at its preferred height.
 */
public final class FlowLayoutHelper extends LayoutHelper {

    /**
     * A value of 2 stacks the children in a column; any other value, 1 included, lays them out in
     * a row.
     */
    private int axis;

    public FlowLayoutHelper(int axis) {
        this.axis = axis;
    }

    /**
     * position carries the running offset along the axis, so each child starts where the previous
     * one ended: row children of preferred widths 30 and 50 land at x 0 and x 30. In a column,
     * each child is stretched to the panel's width.
     */
    final void layout(ButtonPanel panel) {
        int position = 0;
        for (int i = 0; i < panel.getChildCount(); i++) {
            Constraint child = panel.getChildAt(i);
            if (axis == 2) {
                child.setX(0);
                child.setY(position);
                child.setWidth(panel.getWidth());
                child.setHeight(child.getPreferredHeight());
                position += child.getHeight();
            } else {
                child.setX(position);
                child.setY(0);
                child.setWidth(child.getPreferredWidth());
                child.setHeight(child.getPreferredHeight());
                position += child.getWidth();
            }
        }
    }

    /**
     * Mirrors layout. A row sums the widths and takes the tallest height, so 30x10 and 50x20 give
     * 80x20; a column does the reverse. No children give 0x0.
     */
    final Dimension getPreferredSize(ButtonPanel panel) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < panel.getChildCount(); i++) {
            Constraint child = panel.getChildAt(i);
            if (axis == 2) {
                width = Math.max(width, child.getPreferredWidth());
                height += child.getPreferredHeight();
            } else {
                width += child.getPreferredWidth();
                height = Math.max(height, child.getPreferredHeight());
            }
        }
        return new Dimension(width, height);
    }
}
