import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Wraps an MIDP Image.
 */
public final class ImageLoader {

    final Image image;

    private ImageLoader(Image image) {
        this.image = image;
    }

    /**
     * Loads the image resource at path; an IOException when it is missing.
     */
    public static ImageLoader loadImage(String path) throws IOException {
        return new ImageLoader(Image.createImage(path));
    }

    public static ImageLoader load(String path) throws IOException {
        return loadImage(path);
    }

    /**
     * Makes an image from ARGB pixels, alpha included.
     */
    public static ImageLoader createImage(int[] argb, int width, int height) {
        // argb holds at least width * height pixels row by row; true keeps each pixel's alpha. A
        // width or height of 0 makes createRGBImage throw.
        return new ImageLoader(Image.createRGBImage(argb, width, height, true));
    }

    public final int getWidth() {
        return image.getWidth();
    }

    public final int getHeight() {
        return image.getHeight();
    }

    public final int[] getRGB() {
        // Row-major with no gaps: pixel (x, y) is at y * width + x.
        int[] pixels = new int[getWidth() * getHeight()];
        copyRGB(pixels, 0, 0, 0, getWidth(), getHeight());
        return pixels;
    }

    public final void copyRGB(int[] buffer, int offset, int x, int y, int width, int height) {
        image.getRGB(buffer, offset, width, x, y, width, height);
    }

    /**
     * Returns the image scaled to the width, the aspect ratio kept.
     */
    public final ImageLoader scaleToWidth(int width) {
        // Multiplying first keeps the ratio from truncating: 200 x 150 to width 100 gives 150 *
        // 100 / 200 = 75.
        int height = getHeight() * width / getWidth();
        int[] source = getRGB();
        int[] scaled = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Nearest neighbour, no blending: scaling 200 wide to 100, target x 10 reads
                // source column 20.
                scaled[y * width + x] = source[(y * getHeight() / height) * getWidth() + x * getWidth() / width];
            }
        }
        return createImage(scaled, width, height);
    }
}
