/*
 * Plays a round, then checks that Cancel on the reset dialog keeps the history. Also checks that
 * confirming Reset empties the history and makes all questions available again.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class QuizResetTest {

    @Test
    public void resetEmptiesTheCountersAndCancelKeepsThem() throws Exception {
        Phone.start();
        Phone.press("Play");
        Quiz.playRound(3);
        Phone.press("Answers");
        BaseForm answers = Phone.form();
        String report = Phone.texts();

        // The right soft key on the answers screen asks to reset; there the right soft key is
        // Cancel, which returns to the same answers form.
        Phone.key(Phone.RIGHT_SOFT);
        assertEquals("Counter Reset\nReset all counters?\nYes\nCancel\n", Phone.texts());
        Phone.key(Phone.RIGHT_SOFT);
        assertSame(answers, Phone.form());
        Phone.key(Phone.LEFT_SOFT);
        Phone.press("History");
        assertEquals(report, Phone.texts());

        // Reset from the history report, confirmed with the left soft key, leads to a screen whose
        // footer ends with Home and Reset.
        Phone.key(Phone.RIGHT_SOFT);
        Phone.key(Phone.LEFT_SOFT);
        BaseForm startScreen = Phone.form();
        assertTrue(startScreen.title.getText(), Phone.texts().endsWith("Home\nReset\n"));
        Phone.key(Phone.LEFT_SOFT);
        Phone.press("History");
        assertEquals("Answers\nNo records found.\nCancel\n", Phone.texts());
        Phone.key(Phone.LEFT_SOFT);

        // All questions are unused again: a new round shows 23 different ones.
        Quiz.playRound(0);
    }
}
