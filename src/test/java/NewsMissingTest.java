/*
 * Reads section 3, which the proxy answers with 404, and checks that the form shows that response
 * code.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class NewsMissingTest {

    @Test
    public void aSectionWithoutFeedShowsTheResponseCode() throws Exception {
        News.serve();
        Phone.start();
        Phone.press("News");
        assertEquals("Accesing News..\nNews Found\nError: Unable to connect\nResponse code is 404", News.read(3));
    }
}
