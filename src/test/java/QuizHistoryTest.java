/*
 * Checks that History shows no records before any round. After a round with two wrong answers,
 * Answers on the results screen and History must show the same failure report.
 */
import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Test;

public class QuizHistoryTest {

    @Test
    public void historyAndAnswersShowTheFailureReport() throws Exception {
        Phone.start();
        Phone.press("Play");
        BaseForm startScreen = Phone.form();
        Phone.press("History");
        assertTrue(Phone.form() instanceof Dialog);
        assertEquals("Answers\nNo records found.\nCancel\n", Phone.texts());
        Phone.key(Phone.LEFT_SOFT);
        assertSame(startScreen, Phone.form());

        Vector shown = Quiz.playRound(2);
        // The report holds the stored answer text of each wrongly answered question, here the
        // first two shown, each followed by a blank line.
        String report = "Failed:\n" + Quiz.resource("/ans/a" + shown.elementAt(0) + ".txt") + "\n\n"
                + Quiz.resource("/ans/a" + shown.elementAt(1) + ".txt") + "\n\n";
        Phone.press("Answers");
        assertEquals("Answers\n" + report + "\nHome\nReset\n", Phone.texts());
        Phone.key(Phone.LEFT_SOFT);
        Phone.press("History");
        assertEquals("Answers\n" + report + "\nHome\nReset\n", Phone.texts());
    }
}
