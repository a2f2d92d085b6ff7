/*
 * Presses Videos, More.. and About on the home screen in turn. Checks that each opens its own
 * screen with only an Ok footer, whose left soft key leads to the gallery.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class HomeScreensTest {

    private static void assertButtonShows(String button, Class screen) throws Exception {
        Phone.press(button);
        assertEquals(screen, Phone.form().getClass());
        assertEquals("\nOk\n", Phone.texts());
        Phone.key(Phone.LEFT_SOFT);
        assertTrue(Phone.form() instanceof GalleryFrame);
        // The second left soft press leaves the gallery, so the next button is again found on the
        // home screen.
        Phone.key(Phone.LEFT_SOFT);
    }

    @Test
    public void videosMoreAndAboutShowTheirScreens() throws Exception {
        Phone.start();
        assertButtonShows("Videos", ImageNoticeScreen.class);
        assertButtonShows("More..", ImagePromoScreen.class);
        assertButtonShows("About", ImageAboutScreen.class);
    }
}
