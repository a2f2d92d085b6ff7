/*
 * Starts the MIDlet, presses the right soft key on the home screen and checks that main stops
 * being the current MIDlet.
 */
import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

    @Test
    public void exitEndsTheMidlet() throws Exception {
        Phone.start();
        assertTrue(MIDletBridge.getCurrentMIDlet() instanceof main);
        Phone.display().keyPressed(Phone.RIGHT_SOFT);
        // Polls up to 50 times at 100 ms, because the MIDlet may end after keyPressed has
        // returned.
        for (int i = 0; i < 50 && MIDletBridge.getCurrentMIDlet() instanceof main; i++) {
            Thread.sleep(100);
        }
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof main);
    }
}
