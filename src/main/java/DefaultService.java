import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A full-screen Canvas that paints the current form and hands it the keys and pointer presses.
 */
final class DefaultService extends Canvas implements Service {

    DefaultService() {
        // The form fills the whole canvas, with no system title or command bar.
        setFullScreenMode(true);
    }

    protected final void paint(Graphics g) {
        AppInit.getInstance().paint(new RenderContext(g));
    }

    protected final void keyPressed(int keyCode) {
        // The game action is resolved here, so forms get both the raw key code and its action.
        AppInit.getInstance().keyPressed(keyCode, getGameAction(keyCode));
    }

    protected final void pointerPressed(int x, int y) {
        AppInit.getInstance().pointerPressed(x, y);
    }
}
