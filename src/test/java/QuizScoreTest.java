/*
 * Plays six rounds in a row with different numbers of wrong answers. Checks the wrong and correct
 * counts, the score, the comment for its band, and that the shown time fits within the round.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class QuizScoreTest {

    /** Plays a round; its 22 graded answers give the score, its time is its own. */
    private static void assertRound(int wrong, String score, String comment) throws Exception {
        long start = System.currentTimeMillis();
        Quiz.playRound(wrong);
        // Whole seconds the round took as the test measured it; the shown time must not exceed
        // this, so the idle time before the round must not count.
        long roundSecs = (System.currentTimeMillis() - start) / 1000;
        String results = Phone.texts();
        assertTrue(results, results.indexOf("Wrong: \n" + wrong + "\nCorrect: \n" + (22 - wrong) + "\n") > 0);
        assertTrue(results, results.endsWith("Score: \n" + score + "\nComments:\n" + comment + "\nAnswers\n\n"));
        // Seven is the length of "Time: \n", so this points at the first digit.
        int time = results.indexOf("Time: \n") + 7;
        long secs = Long.parseLong(results.substring(time, results.indexOf(" secs", time)));
        assertTrue(secs + " secs for a round of " + roundSecs, secs <= roundSecs);
        Phone.press("Answers");
        Phone.key(Phone.LEFT_SOFT);
    }

    @Test
    public void theCommentFollowsTheScoreBand() throws Exception {
        Phone.start();
        Phone.press("Play");
        // Idle on the start screen: the stopwatch starts with the round, not with the screen.
        Thread.sleep(2000);
        // Scores are cut, not rounded: 8/22 is 36.4 (36%), 9/22 is 40.9 (40%), 14/22 is 63.6
        // (63%), 18/22 is 81.8 (81%); 63% and 77% share a comment, as do 40% and 59%.
        assertRound(14, "36%", "Seems you don't know Kareena Kapoor well enough for a big FUN such as yourself. mmH!");
        assertRound(8, "63%", "Good trial. Keep it up.");
        assertRound(9, "59%", "Update yourself more on Kareena Kapoor. Have FUN though!!");
        assertRound(13, "40%", "Update yourself more on Kareena Kapoor. Have FUN though!!");
        assertRound(5, "77%", "Good trial. Keep it up.");
        assertRound(4, "81%", "Excellent!!! Brilliant");
    }
}
