/*
 * Wraps an MIDP Graphics so the toolkit draws through one object. Colour, clip and translation
 * calls pass straight through, images and text are anchored at their top-left corner, and a
 * translucent fill is drawn as a freshly built ARGB image. Font reaches the Graphics through
 * drawChars.
 */
import javax.microedition.lcdui.Graphics;

/**
 * Wraps the MIDP Graphics that the toolkit paints with.
 */
public final class RenderContext {

    private static final int TOP_LEFT = Graphics.TOP | Graphics.LEFT;
    private Graphics graphics;

    public RenderContext(Graphics graphics) {
        this.graphics = graphics;
    }

    public final int getColor() {
        return graphics.getColor();
    }

    public final void setColor(int color) {
        graphics.setColor(color);
    }

    public final int getClipX() {
        return graphics.getClipX();
    }

    public final int getClipY() {
        return graphics.getClipY();
    }

    public final int getClipWidth() {
        return graphics.getClipWidth();
    }

    public final int getClipHeight() {
        return graphics.getClipHeight();
    }

    public final void clipRect(int x, int y, int width, int height) {
        graphics.clipRect(x, y, width, height);
    }

    public final void setClip(int x, int y, int width, int height) {
        graphics.setClip(x, y, width, height);
    }

    public final void translate(int x, int y) {
        graphics.translate(x, y);
    }

    public final void drawImage(ImageLoader image, int x, int y) {
        graphics.drawImage(image.image, x, y, TOP_LEFT);
    }

    public final void fillRect(int x, int y, int width, int height) {
        graphics.fillRect(x, y, width, height);
    }

    /**
     * Fills with the given colour at the given opacity, 0 to 255.
     */
    public final void fillRect(int x, int y, int width, int height, int color, int alpha) {
        // An alpha of 255 or more fills directly and leaves the Graphics colour changed. An alpha
        // of 0 or less, or an empty rectangle, draws nothing.
        if (alpha >= 255) {
            graphics.setColor(color);
            graphics.fillRect(x, y, width, height);
        } else if (alpha > 0 && width > 0 && height > 0) {
            int[] pixels = new int[width * height];
            for (int i = 0; i < pixels.length; i++) {
                // The alpha goes in the top byte over the colour's low 24 bits, so colour 0x336699
                // at alpha 128 gives 0x80336699.
                pixels[i] = (alpha << 24) | (color & 0xFFFFFF);
            }
            drawImage(ImageLoader.createImage(pixels, width, height), x, y);
        }
    }

    public final void drawRect(int x, int y, int width, int height) {
        graphics.drawRect(x, y, width, height);
    }

    final void drawChars(javax.microedition.lcdui.Font font, char[] chars, int offset, int length, int x, int y) {
        // The font is set on every call because the Graphics holds only one current font.
        graphics.setFont(font);
        graphics.drawChars(chars, offset, length, x, y, TOP_LEFT);
    }
}
