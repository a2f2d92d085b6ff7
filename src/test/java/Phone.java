import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

/**
 * Starts the MIDlet in MicroEmulator's headless host and acts on it as a user: keys, pointer
 * presses, commands; then reads what shows.
 */
final class Phone {

    /**
     * Key codes as the emulated device sends them for the soft keys, down and fire.
     */
    static final int LEFT_SOFT = -6;
    static final int RIGHT_SOFT = -7;
    static final int DOWN = -2;
    static final int FIRE = -5;
    private static DisplayAccess access;

    /** Starts the MIDlet once a JVM. */
    static void start() throws Exception {
        if (access != null) {
            return;
        }
        Thread host = new Thread() {
            public void run() {
                // With the system class loader, the tests and the MIDlet share classes such as
                // AppInit, so getInstance gives the MIDlet's own instance.
                org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", "--quiet", "main"});
            }
        };
        // A daemon thread never keeps the JVM alive after the tests.
        host.setDaemon(true);
        host.start();
        // Wait up to 20 s (200 × 100 ms) for the MIDlet and its first form. A timeout does not
        // fail here.
        for (int i = 0; i < 200 && !(MIDletBridge.getCurrentMIDlet() instanceof main && AppInit.getInstance().getCurrent() != null); i++) {
            Thread.sleep(100);
        }
        access = MIDletBridge.getMIDletAccess().getDisplayAccess();
        settle();
    }

    static DisplayAccess display() {
        return access;
    }

    /** Waits until the events sent so far are handled. */
    static void settle() throws InterruptedException {
        // A one-element array lets the anonymous class set the flag, and it also serves as the
        // lock for wait and notify.
        final boolean[] done = new boolean[1];
        // callSerially runs after the events queued before it, so its run marks them as handled.
        display().getDisplay().callSerially(new Runnable() {
            public void run() {
                synchronized (done) {
                    done[0] = true;
                    done.notify();
                }
            }
        });
        synchronized (done) {
            // Checking the flag first covers a run that finished before the wait. The wait gives
            // up after 10 s without failing.
            if (!done[0]) {
                done.wait(10000);
            }
        }
    }

    /** The current lcdui screen once it is of the type; setCurrent takes effect a little later. */
    static Displayable current(Class type) throws InterruptedException {
        // Poll up to 5 s. If the type never shows, whatever is current is returned.
        for (int i = 0; i < 50 && !type.isInstance(access.getCurrent()); i++) {
            Thread.sleep(100);
        }
        return access.getCurrent();
    }

    static BaseForm form() throws InterruptedException {
        settle();
        // Settling first makes the form reflect every event sent so far.
        return AppInit.getInstance().getCurrent();
    }

    static void key(int code) throws InterruptedException {
        display().keyPressed(code);
        settle();
    }

    /** The component of the current form showing the text, in its content or footer. */
    static ImageLabel find(String text) throws InterruptedException {
        ImageLabel found = find(form().getContentPane(), text);
        // The content is searched first, so a text in both places gives the content's component.
        return found != null ? found : find(form().getButtonPanel(), text);
    }

    private static ImageLabel find(ButtonPanel panel, String text) {
        for (int i = 0; i < panel.getChildCount(); i++) {
            Constraint child = panel.getChildAt(i);
            if (child instanceof ImageLabel && text.equals(((ImageLabel) child).getText())) {
                return (ImageLabel) child;
            }
            // Depth first: a nested panel is searched before the next sibling.
            ImageLabel found = child instanceof ButtonPanel ? find((ButtonPanel) child, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Presses the component with the pointer at its centre, scrolling down to it first. */
    static void press(String text) throws InterruptedException {
        ImageLabel target = find(text);
        if (target == null) {
            throw new AssertionError("no " + text + " on " + form().title.getText());
        }
        // While the centre is at or below the footer's top, a pointer press would land on the
        // footer. Scroll down with at most 30 DOWN keys.
        for (int i = 0; i < 30 && target.getAbsoluteY() + target.getHeight() / 2 >= form().getButtonPanel().getY(); i++) {
            key(DOWN);
        }
        // getX is relative to the parent, so the offsets of all parents are added to half the
        // width. Y comes from getAbsoluteY.
        int x = target.getWidth() / 2;
        for (Constraint c = target; c != null; c = c.parent) {
            x += c.getX();
        }
        display().pointerPressed(x, target.getAbsoluteY() + target.getHeight() / 2);
        settle();
    }

    /** The texts of the current form, title, content and footer, one per line. */
    static String texts() throws InterruptedException {
        StringBuffer all = new StringBuffer(form().title.getText()).append('\n');
        texts(form().getContentPane(), all);
        texts(form().getButtonPanel(), all);
        return all.toString();
    }

    private static void texts(ButtonPanel panel, StringBuffer all) {
        for (int i = 0; i < panel.getChildCount(); i++) {
            Constraint child = panel.getChildAt(i);
            if (child instanceof ButtonPanel) {
                texts((ButtonPanel) child, all);
            } else if (child instanceof ImageLabel && ((ImageLabel) child).getText() != null) {
                all.append(((ImageLabel) child).getText()).append('\n');
            } else if (child instanceof AlertMessage) {
                all.append(((AlertMessage) child).text).append('\n');
            }
        }
    }

    /** Chooses the command with the label on the current lcdui screen. */
    static void command(String label) throws Exception {
        Displayable current = display().getCurrent();
        // getCommands is reached by reflection with setAccessible. getDeclaredMethod looks only in
        // Displayable itself.
        Method getCommands = Displayable.class.getDeclaredMethod("getCommands");
        getCommands.setAccessible(true);
        Vector commands = (Vector) getCommands.invoke(current);
        for (int i = 0; i < commands.size(); i++) {
            // Labels compare exactly, and the first match wins.
            if (((Command) commands.elementAt(i)).getLabel().equals(label)) {
                display().commandAction((Command) commands.elementAt(i), current);
                settle();
                return;
            }
        }
        throw new AssertionError("no command " + label);
    }
}
