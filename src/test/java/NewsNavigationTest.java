/*
 * Checks that Ok on a read news form returns to the section list, and that Home leaves the lcdui
 * screens for a new home QuizScreen.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.List;

import org.junit.Test;

public class NewsNavigationTest {

    @Test
    public void okReturnsToTheListAndHomeToANewHomeScreen() throws Exception {
        News.serve();
        Phone.start();
        BaseForm home = Phone.form();
        // News is pressed on the gallery here, so the section list is reached from the gallery
        // footer too.
        Phone.press("Photos");
        Phone.press("News");
        News.read(2);
        Phone.command("Ok");
        assertTrue(Phone.current(List.class) instanceof List);
        News.read(0);
        Phone.command("Home");
        assertTrue(Phone.current(Canvas.class) instanceof Canvas);
        assertTrue(Phone.form() instanceof QuizScreen);
        assertNotSame(home, Phone.form());
    }
}
