/*
 * Stops the feed proxy before reading, so the connection fails and only the offline message shows.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class NewsOfflineTest {

    @Test
    public void noConnectionIsReported() throws Exception {
        News.serve().stop();
        Phone.start();
        Phone.press("News");
        assertEquals("Accesing News..\nNo Internet Connection", News.read(0));
    }
}
