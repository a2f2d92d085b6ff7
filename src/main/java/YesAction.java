/**
 * A dialog command that, when chosen, resets the QuizScreen's state: a fresh 25-slot
 * usedQuestions, zero counts, the failure report back to its heading.
 */
final class YesAction extends BaseCommand
{
    private final QuizScreen quizScreen;

    YesAction(QuizScreen quizScreen, String name, ImageLoader icon)
    {
        super(name, icon);
        this.quizScreen = quizScreen;
    }

    public final void actionPerformed(ActionEvent ae)
    {
        // Empties the counters; the next first question restarts the stopwatch.
        quizScreen.usedQuestions = new int[25];
        quizScreen.wrongCount = 0;
        quizScreen.answeredCount = 0;
        quizScreen.failureReport = "Failed:\n";
        quizScreen.startTime = 0;
    }
}
