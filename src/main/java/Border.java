/**
 * A one-pixel frame in a colour.
 */
public final class Border {

    private int color;

    public Border(int color) {
        this.color = color;
    }

    /**
     * Draws at the origin, so callers translate to the frame's corner first, as BaseForm.paint
     * does.
     */
    final void paint(RenderContext renderContext, int width, int height) {
        renderContext.setColor(color);
        renderContext.drawRect(0, 0, width - 1, height - 1);
    }
}
