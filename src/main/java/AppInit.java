import java.lang.ref.WeakReference;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The toolkit's single instance: it owns the screen, the current form and the weak cache.
 */
public final class AppInit {

    private static final AppInit instance = new AppInit();
    private Service service;
    private Display display;
    private BaseForm current;
    private boolean textConversionEnabled;

    private AppInit() {
    }

    /**
     * Creates the screen on the MIDlet's display. Only the first call does anything.
     */
    public static void init(Object midlet) {
        // A null service means init has not run. Later calls keep the first display and service.
        if (instance.service == null) {
            instance.service = ServiceFactory.createDefault();
            // The argument must be a MIDlet, and the service must be a Canvas to be shown.
            instance.display = Display.getDisplay((MIDlet) midlet);
            instance.display.setCurrent((Canvas) instance.service);
        }
    }

    public static AppInit getInstance() {
        return instance;
    }

    /**
     * Only valid after init; until then service is null.
     */
    public final int getScreenWidth() {
        return service.getWidth();
    }

    public final int getScreenHeight() {
        return service.getHeight();
    }

    final BaseForm getCurrent() {
        return current;
    }

    /**
     * Makes the form current and puts the toolkit's screen back on the display.
     */
    final void setCurrent(BaseForm form) {
        current = form;
        display.setCurrent((Canvas) service);
        service.repaint();
    }

    final void repaint() {
        service.repaint();
    }

    /**
     * Until a form is current, nothing is painted and keys and pointer presses are dropped.
     */
    final void paint(RenderContext renderContext) {
        if (current != null) {
            current.paint(renderContext);
        }
    }

    final void keyPressed(int keyCode, int gameAction) {
        if (current != null) {
            current.keyPressed(keyCode, gameAction);
        }
    }

    final void pointerPressed(int x, int y) {
        if (current != null) {
            current.pointerPressed(x, y);
        }
    }

    /**
     * Returns a key under which the value stays until the memory is needed.
     */
    public final Object createCacheEntry(Object value) {
        // The value is held weakly. Once nothing else holds it, it may be collected, and
        // getCachedValue then returns null.
        return new WeakReference(value);
    }

    /**
     * A null key gives null. Any other key must come from createCacheEntry.
     */
    public final Object getCachedValue(Object key) {
        if (key == null) {
            return null;
        }
        return ((WeakReference) key).get();
    }

    public final void setTextConversionEnabled(boolean enabled) {
        textConversionEnabled = enabled;
    }

    public final boolean isTextConversionEnabled() {
        return textConversionEnabled;
    }

    /**
     * True for the right-to-left letters of the Hebrew and Arabic blocks.
     */
    public final boolean needsConversion(char ch) {
        return ch >= 0x0590 && ch <= 0x06FF;
    }

    /**
     * Reverses each run of right-to-left letters, so that they are drawn in reading order.
     */
    public final String convertText(String text) {
        // Each maximal run is reversed in place, and other characters keep their positions. With
        // R1 R2 R3 as right-to-left letters, "x R1 R2 R3 y" becomes "x R3 R2 R1 y".
        StringBuffer result = new StringBuffer(text);
        int i = 0;
        while (i < text.length()) {
            int end = i;
            while (end < text.length() && needsConversion(text.charAt(end))) {
                end++;
            }
            for (int j = i; j < end; j++) {
                result.setCharAt(j, text.charAt(end - 1 - (j - i)));
            }
            // With no run at i, end equals i, so step one character; otherwise jump past the run.
            i = end > i ? end : i + 1;
        }
        return result.toString();
    }
}
