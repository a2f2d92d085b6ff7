/*
 * Presses gallery zones and checks that each opens its picture screen, with the picture as wide as
 * the form. Also checks that the left soft key returns to the gallery.
 */
import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class PicturesTest {

    private static void assertZoneShows(String zone, Class screen) throws Exception {
        Phone.press(zone);
        assertEquals(screen, Phone.form().getClass());
        // The picture is the first child of the content pane.
        ImageButton picture = (ImageButton) Phone.form().getContentPane().getChildAt(0);
        assertEquals(Phone.form().getWidth(), picture.icon.getWidth());
        Phone.key(Phone.LEFT_SOFT);
        assertTrue(Phone.form() instanceof GalleryFrame);
    }

    @Test
    public void zonesShowTheirPicturesAndOkReturnsToTheGallery() throws Exception {
        Phone.start();
        Phone.press("Photos");
        assertZoneShows("1", PictureScreen.class);
        assertZoneShows("12", ImageAboutScreen.class);
        assertZoneShows("10", ImageHelpScreen.class);
        main app = (main) MIDletBridge.getCurrentMIDlet();
        // Clearing currentScreen first shows that pressing zone 11 itself sets it to "pics".
        app.currentScreen = "";
        assertZoneShows("11", AdBannerScreen.class);
        assertEquals("pics", app.currentScreen);
        assertZoneShows("15", AdPicsScreen.class);
        assertZoneShows("Pics!!", AdPicsScreen.class);
    }
}
