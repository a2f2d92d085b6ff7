/**
 * Position and size of a rectangle on the screen.
 */
public final class Placement {

    private int x;
    private int y;
    private Dimension size;

    /**
     * Constructs a Placement at the origin with a default size.
     */
    public Placement() {
        size = new Dimension();
    }

    /**
     * Constructs a Placement with passed x, y, and size values.
     */
    public Placement(int xIn, int yIn, Dimension newSize) {
        // newSize is stored as given, so the caller and this placement share one Dimension.
        x = xIn;
        y = yIn;
        size = newSize;
    }

    /**
     * Constructs a Placement with passed x, y, width, and height values.
     */
    public Placement(int xIn, int yIn, int widthIn, int heightIn) {
        x = xIn;
        y = yIn;
        size = new Dimension(widthIn, heightIn);
    }

    /**
     * Copy Constructor
     * <p>
     * Constructs a Placement with the same values as passed object.
     * </p>
     *
     * @param placementIn the Placement to be duplicated.
     */
    public Placement(Placement placementIn) {
        // The copy gets its own Dimension. placementIn and its size must not be null.
        this(placementIn.x, placementIn.y, placementIn.size.getWidth(),
                placementIn.size.getHeight());
    }

    /**
     * Returns a reference to the width and height as a Dimension object.
     */
    public final Dimension getSize() {
        return size;
    }

    /**
     * Returns the x-coordinate
     */
    public final int getX() {
        return x;
    }

    /**
     * Returns the y-coordinate
     */
    public final int getY() {
        return y;
    }

    /**
     * Returns a text representation of the Placement object.
     */
    public final String toString() {
        return "x = " + x + " y = " + y + " size = " + size;
    }

    /**
     * Sets the x-coordinate
     * @param x the horizontal position
     */
    public final void setX(int x) {
        this.x = x;
    }

    /**
     * Sets the y-coordinate
     * @param y the vertical position
     */
    public final void setY(int y) {
        this.y = y;
    }

    public final boolean containsPoint(int pX, int pY) {
        // Edges are inclusive. At x 0 with width 10, pX from 0 to 10 is inside.
        return x <= pX && y <= pY && x + size.getWidth() >= pX && y + size.getHeight() >= pY;
    }

    public final boolean contains(int pX, int pY, int width, int height) {
        // True when the given rectangle lies fully inside this one. Shared edges are allowed.
        return x <= pX && y <= pY && x + size.getWidth() >= pX + width && y + size.getHeight() >= pY + height;
    }

    /**
     * Returns true when both rectangles are non-empty and intersect,
     * false when either is empty or they lie apart.
     */
    public static boolean intersects(int aX, int aY, int aWidth, int aHeight, int bX, int bY, int bWidth, int bHeight) {
        // A zero or negative width or height on either side means no overlap.
        if (bWidth > 0 && bHeight > 0 && aWidth > 0 && aHeight > 0) {
            int bRight = bWidth + bX;
            int bBottom = bHeight + bY;
            int aRight = aWidth + aX;
            int aBottom = aHeight + aY;
            // Each test finds one rectangle entirely on one side of the other. Touching counts as
            // apart: a at x 0 with width 10 and b at x 10 give false.
            if ((bRight >= bX && bRight <= aX)
                    || (bBottom >= bY && bBottom <= aY)
                    || (aRight >= aX && aRight <= bX)
                    || (aBottom >= aY && aBottom <= bY)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true when this placement intersects the given rectangle.
     */
    public final boolean intersects(int x, int y, int width, int height) {
        // Touching edges do not count as intersecting. The argument order does not change the
        // result.
        return intersects(this.x, this.y, size.getWidth(), size.getHeight(), x, y, width, height);
    }
}
