import static org.junit.Assert.*;

import org.junit.Test;

public class QuizScoreTest {

    private static void assertRound(int wrong, String score, String comment) throws Exception {
        Quiz.playRound(wrong);
        String results = Phone.texts();
        assertTrue(results, results.indexOf("Wrong: \n" + wrong + "\nCorrect: \n" + (25 - wrong) + "\n") > 0);
        assertTrue(results, results.endsWith("Score: \n" + score + "\nComments:\n" + comment + "\nAnswers\n\n"));
        Phone.press("Answers");
        Phone.key(Phone.LEFT_SOFT);
    }

    @Test
    public void theCommentFollowsTheScoreBand() throws Exception {
        Phone.start();
        Phone.press("Play");
        assertRound(16, "36%", "Seems you don't know Kareena Kapoor well enough for a big FUN such as yourself. mmH!");
        assertRound(10, "60%", "Good trial. Keep it up.");
        assertRound(11, "56%", "Update yourself more on Kareena Kapoor. Have FUN though!!");
        assertRound(15, "40%", "Update yourself more on Kareena Kapoor. Have FUN though!!");
        assertRound(6, "76%", "Good trial. Keep it up.");
        assertRound(5, "80%", "Excellent!!! Brilliant");
    }
}
