/*
 * Text component that cuts its text into paragraphs at '\n' and wraps each one at spaces to the
 * width less the padding on both sides. The line list is rebuilt on every measure and paint call,
 * so it always follows the current text and width. contentWidth is the widest line, contentHeight
 * the line count times the font height, and paintContent draws each line one font height below the
 * last, inset by the padding.
 */
import java.util.Vector;

/**
 * Read-only text, wrapped at spaces to its width and broken at '\n'.
 */
public final class AlertMessage extends Constraint {

    /**
     * Starts empty, so an unset message still yields one empty line: the loops below turn "" into
     * the single line "".
     */
    String text = "";

    public AlertMessage() {
        // Set before any getStyle call, because Constraint looks the style up by kind once and
        // then keeps it.
        kind = "TextArea";
    }

    /**
     * The text wraps to the width the layout gives, whatever the rows and columns.
     */
    public AlertMessage(int rows, int columns) {
        this();
    }

    public final void setText(String text) {
        this.text = text;
    }

    /**
     * The text is always read-only.
     */
    public final void setEditable(boolean editable) {
    }

    private Vector lines() {
        Font font = getStyle().font;
        // A width of zero means layout has not placed the component yet, so the screen width is
        // used instead; e.g. screen 240 and padding 2 give 236 pixels for text.
        int width = (getWidth() > 0 ? getWidth() : AppInit.getInstance().getScreenWidth()) - 2 * getStyle().padding;
        Vector lines = new Vector();
        int start = 0;
        // Looping while start <= length, with start set past the end after the last paragraph,
        // makes a trailing '\n' add a final empty line: "a\n" gives "a" and "".
        while (start <= text.length()) {
            int end = text.indexOf('\n', start);
            String paragraph = text.substring(start, end < 0 ? text.length() : end);
            start = end < 0 ? text.length() + 1 : end + 1;
            String line = "";
            int from = 0;
            // Words use the same scheme, so consecutive spaces yield empty words and survive: "a
            // b" stays "a  b" when it fits.
            while (from <= paragraph.length()) {
                int space = paragraph.indexOf(' ', from);
                String word = paragraph.substring(from, space < 0 ? paragraph.length() : space);
                from = space < 0 ? paragraph.length() + 1 : space + 1;
                // A line breaks only when it already holds something, so a word wider than the
                // width is never split and sits alone on its own line.
                if (line.length() > 0 && font.stringWidth(line + " " + word) > width) {
                    lines.addElement(line);
                    line = word;
                } else {
                    line = line.length() > 0 ? line + " " + word : word;
                }
            }
            // The last line of each paragraph is always added, even when empty.
            lines.addElement(line);
        }
        return lines;
    }

    final int contentWidth() {
        int width = 0;
        Vector lines = lines();
        for (int i = 0; i < lines.size(); i++) {
            width = Math.max(width, getStyle().font.stringWidth((String) lines.elementAt(i)));
        }
        return width;
    }

    final int contentHeight() {
        return lines().size() * getStyle().font.getHeight();
    }

    final void paintContent(RenderContext g) {
        Vector lines = lines();
        for (int i = 0; i < lines.size(); i++) {
            String line = (String) lines.elementAt(i);
            getStyle().font.drawChars(g, line.toCharArray(), 0, line.length(), getStyle().padding,
                    getStyle().padding + i * getStyle().font.getHeight());
        }
    }
}
