/*
 * Checks that startApp after pauseApp keeps the home form on show, while a further startApp builds
 * a new home QuizScreen.
 */
import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class PauseTest {

    @Test
    public void startAfterPauseSkipsTheSetUpOnce() throws Exception {
        Phone.start();
        BaseForm home = Phone.form();
        MIDletBridge.getMIDletAccess().pauseApp();
        // The first startApp after the pause leaves the current form as it is.
        MIDletBridge.getMIDletAccess().startApp();
        assertSame(home, Phone.form());
        MIDletBridge.getMIDletAccess().startApp();
        assertNotSame(home, Phone.form());
        assertTrue(Phone.form() instanceof QuizScreen);
    }
}
