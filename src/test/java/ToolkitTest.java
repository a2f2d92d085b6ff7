/*
 * Builds a form directly from toolkit parts to check key focus, pressing and scrolling. Also
 * checks how an AlertMessage breaks lines at newlines and wraps text to its width.
 */
import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Test;

public class ToolkitTest {

    @Test
    public void focusMovesPressesAndScrollsPastTheLastButton() throws Exception {
        Phone.start();
        BaseForm form = new BaseForm("Toolkit");
        final Vector pressed = new Vector();
        ImageButton first = new ImageButton("first");
        first.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                pressed.addElement(evt.getSource());
            }
        });
        form.append(first);
        form.append(new ImageButton("last"));
        AlertMessage text = new AlertMessage();
        StringBuffer words = new StringBuffer("end");
        // A hundred words make the content long enough to scroll.
        for (int i = 0; i < 100; i++) {
            words.insert(0, "word ");
        }
        text.setText(words.toString());
        form.append(text);
        form.show();
        // Fire presses the focused first button, whose listener records the event source.
        Phone.key(Phone.FIRE);
        assertEquals(1, pressed.size());
        assertSame(first, pressed.elementAt(0));

        int top = form.getContentPane().getY();
        // The first Down only moves focus to the last button. The second, with no button left,
        // scrolls the content up, and Fire then presses nothing.
        Phone.key(Phone.DOWN);
        assertEquals(top, form.getContentPane().getY());
        Phone.key(Phone.DOWN);
        assertTrue(form.getContentPane().getY() < top);
        Phone.key(Phone.FIRE);
        assertEquals(1, pressed.size());
    }

    @Test
    public void textBreaksAtNewLinesAndWrapsToItsWidth() throws Exception {
        Phone.start();
        AlertMessage text = new AlertMessage();
        text.setWidth(100);
        text.setText("x\ny\nz");
        Font font = text.getStyle().font;
        int padding = 2 * text.getStyle().padding;
        // Each of the three lines takes one font height, with the padding added above and below.
        assertEquals(3 * font.getHeight() + padding, text.getPreferredHeight());
        String words = "abc abc abc abc abc abc abc abc abc abc";
        text.setText(words);
        int lines = (text.getPreferredHeight() - padding) / font.getHeight();
        assertTrue(lines > 1);
        // The lines must at least cover the full text width over the inner width; for example, 300
        // pixels of text with 4 of padding needs at least 300/96, so 3 lines.
        assertTrue(lines >= font.stringWidth(words) / (100 - padding));
    }
}
