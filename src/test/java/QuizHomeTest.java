/*
 * Walks from home into the start screen and a question, then back with the left soft key twice.
 * Checks the start screen texts, then a new home screen with all its buttons.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class QuizHomeTest {

    @Test
    public void homeLeadsBackToTheStartAndHomeScreens() throws Exception {
        Phone.start();
        BaseForm home = Phone.form();
        Phone.press("Play");
        Phone.press("Play");
        // From a question, the left soft key leads back to the start screen.
        Phone.key(Phone.LEFT_SOFT);
        assertEquals("Kareena Kapoor\nPlay\nHistory\nHome\n", Phone.texts());
        Phone.key(Phone.LEFT_SOFT);
        assertTrue(Phone.form() instanceof QuizScreen);
        assertNotSame(home, Phone.form());
        assertEquals("Kareena Kapoor\nPlay\nPhotos\nVideos\nMore..\nNews\nAbout\n \nExit\n", Phone.texts());
    }
}
