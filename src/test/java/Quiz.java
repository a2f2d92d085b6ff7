import java.io.InputStream;
import java.util.Vector;

/**
 * Plays the quiz as a user: reads the shown question, picks a choice, says Yes.
 */
final class Quiz {

    /** The right choice of each question, as the quiz compares it. */
    private static final String[] RIGHT = {"Bebo", "Randhir Kapoor and Babita", "Karishma", "Refugee",
        "Nargis and Meena Kumari", "Dev", "Chameli", "Heroine", "Dabangg 2", "Geet", "Refugee", "Jab We Met",
        "Dolly", "Shahid Kapoor", "Saif Ali Khan", "Ajnabee", "Boman Irani", "Akshay Kumar", "Kaurwaki",
        "Suniel Shetty", "Doctor", "Mumbai", "Jackie Shroff", "Konkona Sen Sharma", "Bride and Prejudice"};

    static String resource(String name) throws Exception {
        // A missing resource gives null here and fails on the first read.
        InputStream in = Quiz.class.getResourceAsStream(name);
        StringBuffer text = new StringBuffer();
        // Each byte becomes one char. The result must equal the form's text exactly to be
        // recognised.
        for (int ch = in.read(); ch != -1; ch = in.read()) {
            text.append((char) ch);
        }
        return text.toString();
    }

    /** The number of the question on the current form. */
    static int question() throws Exception {
        ButtonPanel questionPanel = (ButtonPanel) Phone.form().getContentPane().getChildAt(0);
        String text = ((AlertMessage) questionPanel.getChildAt(0)).text;
        // A question is known only by its text among the 25 files. Two equal files would give the
        // lower number.
        for (int n = 1; n <= 25; n++) {
            if (resource("/quizes/q" + n + ".txt").equals(text)) {
                return n;
            }
        }
        throw new AssertionError("unknown question " + text);
    }

    /** Picks the right or a wrong choice of the current question and says Yes; gives its number. */
    static int answer(boolean right) throws Exception {
        int n = question();
        String[] choices = {resource("/choices/a" + n + ".txt"), resource("/choices/a" + n + "b.txt"),
            resource("/choices/a" + n + "c.txt")};
        for (int i = 0; i < 3; i++) {
            // With right true, pick the choice equal to RIGHT; with false, the first that differs.
            // RIGHT must match the choice files exactly.
            if (choices[i].equals(RIGHT[n - 1]) == right) {
                // Presses find the choice by its text. If nothing matches, nothing is pressed and
                // the selected choice stands.
                Phone.press(choices[i]);
                break;
            }
        }
        // Right soft is Yes, which grades the selected choice.
        Phone.key(Phone.RIGHT_SOFT);
        return n;
    }

    /**
     * From the start screen, plays a round of 22 answered questions, the first ones wrong, to
     * the results, none shown twice; gives the numbers of the questions shown.
     */
    static Vector playRound(int wrong) throws Exception {
        Phone.press("Play");
        Vector shown = new Vector();
        for (int i = 0; i < 22; i++) {
            // The first "wrong" answers are wrong. For example, playRound(5) gives 5 wrong and 17
            // right.
            shown.addElement(new Integer(answer(i >= wrong)));
        }
        // The 23rd question counts as shown but is not answered. Right soft on it leads to the
        // results.
        shown.addElement(new Integer(question()));
        Phone.key(Phone.RIGHT_SOFT);
        for (int i = 0; i < shown.size(); i++) {
            // An element whose first index is not its own index has been shown before.
            if (shown.indexOf(shown.elementAt(i)) != i) {
                throw new AssertionError("question shown twice: " + shown);
            }
        }
        return shown;
    }
}
