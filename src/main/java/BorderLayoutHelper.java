/**
 * "North" and "South" span the width at their preferred heights, "West" and "East" the middle at
 * their preferred widths, "Center" takes the rest.
 */
public final class BorderLayoutHelper extends LayoutHelper {

    /**
     * Returns the first child whose constraint equals the name, or null; children added with no
     * constraint are never found and so are left unplaced.
     */
    private Constraint find(ButtonPanel panel, String constraint) {
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (constraint.equals(panel.getConstraint(panel.getChildAt(i)))) {
                return panel.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Ignores null, so a missing region is simply skipped.
     */
    private static void place(Constraint child, int x, int y, int width, int height) {
        if (child != null) {
            child.setX(x);
            child.setY(y);
            child.setWidth(width);
            child.setHeight(height);
        }
    }

    /**
     * A missing region counts as zero in both directions.
     */
    private static int preferredWidth(Constraint child) {
        return child == null ? 0 : child.getPreferredWidth();
    }

    private static int preferredHeight(Constraint child) {
        return child == null ? 0 : child.getPreferredHeight();
    }

    /**
     * North and south take the full width including the corners; west, center and east share the
     * band between them. Example: a 240 by 100 panel with north 20, south 30, west 40 and no east
     * puts center at x 40, y 20, 200 wide and 50 high.
     */
    final void layout(ButtonPanel panel) {
        Constraint north = find(panel, "North");
        Constraint south = find(panel, "South");
        Constraint west = find(panel, "West");
        Constraint east = find(panel, "East");
        int width = panel.getWidth();
        int top = preferredHeight(north);
        // Nothing is clamped, so north and south taller than the panel leave the middle band a
        // negative height.
        int bottom = panel.getHeight() - preferredHeight(south);
        int left = preferredWidth(west);
        int right = width - preferredWidth(east);
        place(north, 0, 0, width, top);
        place(south, 0, bottom, width, panel.getHeight() - bottom);
        place(west, 0, top, left, bottom - top);
        place(east, right, top, width - right, bottom - top);
        place(find(panel, "Center"), left, top, right - left, bottom - top);
    }

    /**
     * Width is the largest of the middle row's summed widths and the north and south widths;
     * height adds north, the tallest middle region and south. Example: west 40, center 100, north
     * 200 gives width 200.
     */
    final Dimension getPreferredSize(ButtonPanel panel) {
        Constraint north = find(panel, "North");
        Constraint south = find(panel, "South");
        Constraint west = find(panel, "West");
        Constraint east = find(panel, "East");
        Constraint center = find(panel, "Center");
        int middleWidth = preferredWidth(west) + preferredWidth(center) + preferredWidth(east);
        int middleHeight = Math.max(preferredHeight(center), Math.max(preferredHeight(west), preferredHeight(east)));
        return new Dimension(Math.max(middleWidth, Math.max(preferredWidth(north), preferredWidth(south))),
                preferredHeight(north) + middleHeight + preferredHeight(south));
    }
}
