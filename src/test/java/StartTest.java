/*
 * Checks that the start shows the home QuizScreen with its title, button texts and footer. Every
 * home button must have an icon, and the footer's second and third children must be images.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class StartTest {

    @Test
    public void startShowsTheHomeScreen() throws Exception {
        Phone.start();
        BaseForm home = Phone.form();
        assertTrue(home instanceof QuizScreen);
        assertEquals("Kareena Kapoor\nPlay\nPhotos\nVideos\nMore..\nNews\nAbout\n \nExit\n", Phone.texts());
        String[] buttons = {"Play", "Photos", "Videos", "More..", "News", "About"};
        for (int i = 0; i < buttons.length; i++) {
            assertNotNull(buttons[i], Phone.find(buttons[i]).icon);
        }
        // The footer: the soft buttons in the Center, an image East and West.
        assertEquals(3, home.getButtonPanel().getChildCount());
        assertNotNull(((ImageLabel) home.getButtonPanel().getChildAt(1)).icon);
        assertNotNull(((ImageLabel) home.getButtonPanel().getChildAt(2)).icon);
    }
}
