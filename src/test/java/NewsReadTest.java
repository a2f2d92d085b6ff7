/*
 * Reads the first news section through the stub proxy. Checks the list title, its seven sections
 * and the whole form text built from the feed.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.List;

import org.junit.Test;

public class NewsReadTest {

    @Test
    public void aSectionShowsEveryItemOfItsFeed() throws Exception {
        News.serve();
        Phone.start();
        Phone.press("News");
        List list = (List) Phone.current(List.class);
        assertEquals("International News", list.getTitle());
        assertEquals(7, list.size());
        // News.read joins each item's label and text with no separator, so these newlines belong
        // to the items themselves. Each of the three feed items gives a Title, a Description and a
        // Date, in feed order.
        assertEquals("Accesing News..\nNews Found"
                + "\nTitle:\nSample: Harbour town opens new public library"
                + "\nDescription:\nSample item. A fictional harbour town opened a library with a reading room for children."
                + "\nDate:\nMon, 03 Jun 2013 09:15:00 GMT"
                + "\nTitle:\nSample: Mountain railway resumes summer timetable"
                + "\nDescription:\nSample item. A made-up mountain railway runs its usual summer trains again."
                + "\nDate:\nSun, 02 Jun 2013 16:40:00 GMT"
                + "\nTitle:\nSample: City council plants trees along river path"
                + "\nDescription:\nSample item. Volunteers in an imaginary city planted two hundred trees."
                + "\nDate:\nSat, 01 Jun 2013 11:05:00 GMT", News.read(0));
    }
}
