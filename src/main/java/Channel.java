/**
 * A value that moves in a straight line from a start to an end value over a duration.
 */
public final class Channel {

    private int startValue;
    private int endValue;
    private int durationMs;
    private long startTime;

    public Channel(int startValue, int endValue, int durationMs) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.durationMs = durationMs;
        startTime = System.currentTimeMillis();
    }

    public final int getValue() {
        long elapsed = System.currentTimeMillis() - startTime;
        // A duration of 0 or less returns the end value at once, so there is never a division by
        // zero.
        if (elapsed >= durationMs) {
            return endValue;
        }
        // The product is long, so large ranges don't overflow. From 0 to 100 over 400 ms, 100 ms
        // gives 25.
        return startValue + (int) ((endValue - startValue) * elapsed / durationMs);
    }
}
