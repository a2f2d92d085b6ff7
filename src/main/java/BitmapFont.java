import java.util.Hashtable;

/**
 * A font that draws its glyphs from a single bitmap.
 */
final class BitmapFont extends Font {

    /**
     * Maps an Integer color to the cache key of a glyph bitmap already drawn in that color. Past
     * 20 entries an arbitrary key is dropped, following Hashtable enumeration order.
     */
    private Hashtable cache = new Hashtable();
    private ImageLoader glyphBitmap;
    private String chars;
    private int[] widths;
    private int[] offsets;
    private int glyphWidth;
    private int glyphHeight;
    private int currentColor;
    /**
     * Key of the glyph pixel array in the AppInit cache. When that value is gone, getPixels reads
     * glyphBitmap again and stores a new key.
     */
    private Object cacheKey;

    private int[] getPixels() {
        int[] bitmapPixels;
        if (cacheKey != null) {
            bitmapPixels = (int[]) AppInit.getInstance().getCachedValue(cacheKey);
            if (bitmapPixels != null) {
                return bitmapPixels;
            }
        }
        bitmapPixels = glyphBitmap.getRGB();
        cacheKey = AppInit.getInstance().createCacheEntry(bitmapPixels);
        return bitmapPixels;
    }

    /**
     * The arrays chars, widths and offsets run in parallel. The character at index i advances by
     * widths[i], and its glyph starts offsets[i] pixels into the bitmap.
     */
    public BitmapFont(ImageLoader bitmap, int[] offsets, int[] widths, String chars) {
        this.offsets = offsets;
        this.widths = widths;
        this.chars = chars;

        glyphWidth = bitmap.getWidth();
        glyphHeight = bitmap.getHeight();
        int[] pixels = new int[glyphWidth * glyphHeight];
        bitmap.copyRGB(pixels, 0, 0, 0, glyphWidth, glyphHeight);


        // Move the red channel into the alpha channel
        for (int i = 0; i < pixels.length; i++) {
            // The source red becomes the alpha and all other channels become zero. 0xFF80FF20
            // becomes 0x80000000, so the ink must be drawn in the red channel.
            pixels[i] = (pixels[i] & 0x00FF0000) << 8;
        }
        glyphBitmap = ImageLoader.createImage(pixels, glyphWidth, glyphHeight);
        cacheKey = AppInit.getInstance().createCacheEntry(pixels);
    }

    /**
     * Returns the advance width of the given character, or 0 if the font
     * does not contain it.
     *
     * @param ch The character
     * @return The character's advance
     */
    public final int charAdvance(char ch) {
        int index = chars.indexOf(ch);
        if (index < 0) {
            return 0;
        }

        return widths[index];
    }

    /**
     * Returns the height in pixels of characters in this font.
     *
     * @return The font height
     */
    public final int getHeight() {
        return glyphHeight;
    }

    /**
     * Switches glyphBitmap to the context's color and does nothing when the color is unchanged.
     * The bitmap for the old color is cached first, so switching back can reuse it.
     */
    private void applyColor(RenderContext renderContext) {
        int deviceColor = renderContext.getColor();

        if (deviceColor != currentColor) {
            // This local shadows the field. The field still holds the old color until it is
            // assigned below.
            int currentColor = deviceColor;

            // Cache the current bitmap under the previous color
            Integer oldColor = new Integer(this.currentColor);
            Integer newColor = new Integer(currentColor);
            int[] colorPixels = null;

            if (cache.get(oldColor) == null) {
                cache.put(oldColor, AppInit.getInstance().createCacheEntry(glyphBitmap));
            }

            this.currentColor = currentColor;

            boolean loadedFromCache = false;

            Object cacheEntry = AppInit.getInstance().getCachedValue(cache.get(newColor));

            if (cacheEntry != null) {
                ImageLoader glyphBitmapTemp = (ImageLoader) cacheEntry;

                if (glyphBitmapTemp != null) {
                    glyphBitmap = glyphBitmapTemp;
                    loadedFromCache = true;
                    // Keeps the color cache near 20 entries.
                    if (cache.size() > 20) {
                        cache.remove(cache.keys().nextElement());
                    }
                } else {
                    cache.remove(newColor);
                }
            }

            if (!loadedFromCache && cache.size() > 20) {
                cache.remove(cache.keys().nextElement());
            }
            // Recolor the glyph bitmap when no cached copy exists
            if (!loadedFromCache) {
                // Keep each pixel's alpha and take the red, green, and blue
                // values from the color
                this.currentColor = currentColor & 0xFFFFFF;
                // The array from getPixels is recolored in place and is shared with the cache, so
                // it always carries the last color applied.
                colorPixels = getPixels();

                for (int i = 0; i < colorPixels.length; i++) {
                    colorPixels[i] = this.currentColor | (colorPixels[i] & 0xFF000000);
                }
                glyphBitmap = ImageLoader.createImage(colorPixels, glyphWidth, glyphHeight);
            }
        }
    }

    /**
     * Raises the alpha of every visible glyph pixel by a fixed step of 30,
     * up to 255. The amount parameter is not used.
     *
     * @param amount unused
     */
    public final void brighten(byte amount) {
        int[] pixels = getPixels();

        for (int i = 0; i < pixels.length; i++) {
            // The unsigned shift keeps alpha in the range 0 to 255. A signed shift would make
            // 0x80000000 negative.
            int alpha = pixels[i] >>> 24;

            if (alpha != 0x00) {
                alpha = alpha + 30;
                alpha = Math.min(alpha, 255);

                // Writes the raised alpha with the current RGB. Alpha 240 becomes 255 because of
                // the cap.
                pixels[i] = (alpha << 24) & 0xFF000000;
                pixels[i] = pixels[i] | currentColor;
            }
        }
    }

    /**
     * Draws the given characters starting at <code>x</code>, <code>y</code>.
     * Characters are read from <code>offset</code> on.
     */
    final void drawChars(RenderContext renderContext, char[] chars, int offset, int length, int x, int y) {

        // If any character needs converting, the whole run is converted once. The result replaces
        // chars, offset and length before anything is drawn.
        if (AppInit.getInstance().isTextConversionEnabled()) {
            for (int i = 0; i < length; ++i) {

                if (AppInit.getInstance().needsConversion(chars[offset + i])) {
                    String transliteratedText = AppInit.getInstance().convertText(new String(chars, offset, length));

                    chars = transliteratedText.toCharArray();
                    offset = 0;
                    length = transliteratedText.length();
                    break;
                }
            }
        }

        applyColor(renderContext);

        final int clipx = renderContext.getClipX();
        final int clipy = renderContext.getClipY();
        final int clipWidth = renderContext.getClipWidth();
        final int clipHeight = renderContext.getClipHeight();
        int index;

        // Skip drawing when the text lies outside the clip
        if (clipy > y + this.glyphHeight || clipy + clipHeight < y) {
            return;
        }

        for (int i = 0; i < length; i++) {
            char ch = chars[offset + i];
            index = this.chars.indexOf(ch);

            // Characters missing from the font are neither drawn nor advanced, matching
            // charAdvance.
            if (index < 0) {
                continue;
            }
            // Narrowing the clip to the glyph cell shows only this glyph's slice of the shared
            // bitmap. Drawing at x minus the offset lines the slice up with x.
            renderContext.clipRect(x, y, widths[index], this.glyphHeight);
            if (renderContext.getClipWidth() > 0 && renderContext.getClipHeight() > 0) {
            renderContext.drawImage(glyphBitmap, x - offsets[index], y);
            
            }
            x += widths[index];
            // The clip is restored for the next glyph, because clipRect can only shrink it.
            renderContext.setClip(clipx, clipy, clipWidth, clipHeight);
        }
    }

    /**
     * Sums advances starting at offset. Unknown characters add 0.
     */
    public final int measureChars(char[] chars, int offset, int length) {
        int width = 0;

        for (int i = 0; i < length; i++) {
            width += charAdvance(chars[offset + i]);
        }

        return width;
    }

    public final int measureString(String string, int offset, int length) {
        return measureChars(string.toCharArray(), offset, length);
    }

    public final int stringWidth(String string) {
        // Guard against null strings
        if (string == null || string.length() == 0) {
            return 0;
        }

        return measureString(string, 0, string.length());
    }

    /**
     * Ascent, descent and leading are all 0. getHeight gives the full bitmap height as the line
     * height.
     */
    public final int getAscent() {
        return 0;
    }

    public final int getDescent() {
        return 0;
    }

    public final int getLeading() {
        return 0;
    }

    /**
     * Only chars and offsets are compared. Widths and the current color do not affect equality.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        }
        BitmapFont toFont = (BitmapFont) obj;
        if (chars.equals(toFont.chars)) {
            for (int i = 0; i < offsets.length; i++) {
                if (offsets[i] != toFont.offsets[i]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
