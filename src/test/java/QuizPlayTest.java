/*
 * Checks the start screen, a question's layout and its choice selection. Then plays a round with
 * five wrong answers and checks the results screen.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class QuizPlayTest {

    @Test
    public void aRoundEndsWithTheResults() throws Exception {
        Phone.start();
        Phone.press("Play");
        assertEquals("Kareena Kapoor\nPlay\nHistory\nHome\n", Phone.texts());
        Phone.press("Play");
        ButtonPanel questionPanel = (ButtonPanel) Phone.form().getContentPane().getChildAt(0);
        // The question panel holds the question text and then three choices, the first selected at
        // the outset.
        assertEquals(4, questionPanel.getChildCount());
        assertTrue(((ChoiceItem) questionPanel.getChildAt(1)).isSelected());
        assertFalse(((ChoiceItem) questionPanel.getChildAt(2)).isSelected());
        assertTrue(Phone.texts().endsWith("Home\nYes\n"));
        // Pressing another choice moves the selection to it.
        Phone.press(((ChoiceItem) questionPanel.getChildAt(3)).getText());
        assertFalse(((ChoiceItem) questionPanel.getChildAt(1)).isSelected());
        assertTrue(((ChoiceItem) questionPanel.getChildAt(3)).isSelected());

        // Leaves the question for the start screen, where playRound presses Play again.
        Phone.key(Phone.LEFT_SOFT);
        Quiz.playRound(5);
        String results = Phone.texts();
        // Five wrong of 22 graded answers give 17 correct, and 17/22 is about 77.3, shown as 77%;
        // the time varies, so only the start and end are compared.
        assertTrue(results, results.startsWith("Your Results\nWrong: \n5\nCorrect: \n17\nTime: \n"));
        assertTrue(results, results.endsWith(" secs\nScore: \n77%\nComments:\nGood trial. Keep it up.\nAnswers\n\n"));
    }
}
