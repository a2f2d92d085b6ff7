/**
 * The screen the toolkit draws on.
 */
public interface Service {

    int getWidth();

    int getHeight();

    /**
     * Asks for the screen to be drawn again.
     */
    void repaint();
}
