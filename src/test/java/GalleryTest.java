/*
 * Opens the gallery from the home screen with Photos and checks its title, fifteen numbered zones
 * and footer texts. Then checks that the left soft key leads to a home QuizScreen, with
 * currentScreen set to "home".
 */
import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class GalleryTest {

    @Test
    public void photosShowsTheGalleryAndHomeGoesBackThroughTheAd() throws Exception {
        Phone.start();
        BaseForm home = Phone.form();
        Phone.press("Photos");
        assertTrue(Phone.form() instanceof GalleryFrame);
        assertEquals("Kareena Kapoor's Gallery\n1\n2\n3\n4\n5\n6\n7\n8\n9\n10\n11\n12\n13\n14\n15\nPics!!\nNews\nHome\n",
                Phone.texts());
        Phone.key(Phone.LEFT_SOFT);
        assertEquals("home", ((main) MIDletBridge.getCurrentMIDlet()).currentScreen);
        assertTrue(Phone.form() instanceof QuizScreen);
        // A different instance from the first home form shows that the home screen is built anew,
        // not reused.
        assertNotSame(home, Phone.form());
    }
}
