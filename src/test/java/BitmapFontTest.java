/*
 * Checks a BitmapFont cut from an all-red strip: its measures come from the offset and width
 * tables, unknown characters measure 0, and drawing fills only the known glyph cells, in the
 * context's colour.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class BitmapFontTest {

    @Test
    public void measuresFromItsTablesAndDrawsOnlyTheKnownGlyphCells() throws Exception {
        Phone.start();
        // An 8 x 4 strip inked (red) all over: "A" is columns 0-1, "B" columns 2-5, 6-7 no glyph.
        int[] strip = new int[8 * 4];
        for (int i = 0; i < strip.length; i++) {
            strip[i] = 0xFFFF0000;
        }
        BitmapFont font = new BitmapFont(ImageLoader.createImage(strip, 8, 4), new int[] {0, 2}, new int[] {2, 4}, "AB");
        assertEquals(4, font.getHeight());
        // 2 for A, 0 for the unknown ?, and 4 for B.
        assertEquals(6, font.stringWidth("A?B"));
        assertEquals(0, font.charAdvance('?'));
        assertEquals(4, font.measureString("AB", 1, 1));

        Image image = Image.createImage(12, 4);
        RenderContext context = new RenderContext(image.getGraphics());
        context.setColor(0x0000FF);
        font.drawChars(context, "?A?B".toCharArray(), 1, 3, 1, 0);
        int[] row = new int[12];
        image.getRGB(row, 0, 12, 0, 2, 12, 1);
        for (int x = 0; x < 12; x++) {
            // Drawing "A?B" from x 1 covers A at 1-2 and B at 3-6, in blue rather than red, on the
            // white that a new mutable image starts with.
            assertEquals("x " + x, x >= 1 && x <= 6 ? 0x0000FF : 0xFFFFFF, row[x] & 0xFFFFFF);
        }
    }
}
