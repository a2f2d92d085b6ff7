/**
 * A font of the device, measured and drawn through a RenderContext. BitmapFont overrides it.
 */
public class Font {

    /**
     * The protected constructor leaves this null, so a subclass built that way has to override
     * every method that reads it.
     */
    private javax.microedition.lcdui.Font font;

    protected Font() {
    }

    private Font(javax.microedition.lcdui.Font font) {
        this.font = font;
    }

    /**
     * Takes the MIDP face, style and size constants.
     */
    public static Font getFont(int face, int style, int size) {
        return new Font(javax.microedition.lcdui.Font.getFont(face, style, size));
    }

    public int charAdvance(char ch) {
        return font.charWidth(ch);
    }

    public int measureChars(char[] chars, int offset, int length) {
        return font.charsWidth(chars, offset, length);
    }

    public int measureString(String string, int offset, int length) {
        return font.substringWidth(string, offset, length);
    }

    public int stringWidth(String string) {
        return font.stringWidth(string);
    }

    public int getHeight() {
        return font.getHeight();
    }

    public int getAscent() {
        return font.getBaselinePosition();
    }

    /**
     * The part below the baseline: a height of 16 with the baseline at 13 gives 3, so ascent plus
     * descent always equals getHeight.
     */
    public int getDescent() {
        return font.getHeight() - font.getBaselinePosition();
    }

    /**
     * No extra space is added between lines; line spacing rests on getHeight alone.
     */
    public int getLeading() {
        return 0;
    }

    /**
     * Hands the device font to RenderContext, which sets it on the Graphics and draws anchored at
     * the top-left corner.
     */
    void drawChars(RenderContext renderContext, char[] chars, int offset, int length, int x, int y) {
        renderContext.drawChars(font, chars, offset, length, x, y);
    }
}
