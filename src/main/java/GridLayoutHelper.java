/**
 * Equal cells, filled row by row in add order.
 */
public final class GridLayoutHelper extends LayoutHelper {

    private int rows;
    private int columns;

    public GridLayoutHelper(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    /**
     * Integer division leaves the remainder unused: 100 wide over 3 columns gives 33-pixel cells.
     * Child i goes to column i % columns and row i / columns, so with 3 columns child 4 sits at
     * column 1, row 1. Zero rows or columns throw ArithmeticException.
     */
    final void layout(ButtonPanel panel) {
        int cellWidth = panel.getWidth() / columns;
        int cellHeight = panel.getHeight() / rows;
        for (int i = 0; i < panel.getChildCount(); i++) {
            Constraint child = panel.getChildAt(i);
            child.setX((i % columns) * cellWidth);
            child.setY((i / columns) * cellHeight);
            child.setWidth(cellWidth);
            child.setHeight(cellHeight);
        }
    }

    /**
     * Every cell is sized for the largest preferred child, and that size is multiplied out over
     * the grid.
     */
    final Dimension getPreferredSize(ButtonPanel panel) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < panel.getChildCount(); i++) {
            width = Math.max(width, panel.getChildAt(i).getPreferredWidth());
            height = Math.max(height, panel.getChildAt(i).getPreferredHeight());
        }
        return new Dimension(width * columns, height * rows);
    }
}
