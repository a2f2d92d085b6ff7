/**
 * Timed pauses for BaseForm.waitFor.
 */
public final class TimerUtil {

    /**
     * Returns a task that ends after the given number of milliseconds.
     */
    public static Runnable timeout(final int ms) {
        return new Runnable() {
            public void run() {
                try {
                    // Blocks the thread that runs it; an interrupt ends the pause early without an
                    // error.
                    Thread.sleep(ms);
                } catch (InterruptedException ignored) {
                }
            }
        };
    }
}
