import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

/**
 * Reads news sections as a user: News, a section, Select; then the News form's text.
 */
final class News {

    /** Starts the feed stand-in and points the HTTP proxy at it. */
    static FeedServer serve() throws Exception {
        FeedServer server = new FeedServer(0, "stubs/feeds");
        server.start();
        // These JVM-wide settings send the MIDlet's HTTP requests to the local server, whatever
        // host the feed URL names.
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", "" + server.getPort());
        return server;
    }

    /** Selects the section on the list, waits for the reading thread to end, gives the text. */
    static String read(int section) throws Exception {
        List list = (List) Phone.current(List.class);
        list.setSelectedIndex(section, true);
        Phone.command("Select");
        Form form = (Form) Phone.current(Form.class);
        // Wait up to 10 s for at least the status item and a result item, and for the reading
        // thread to end.
        for (int i = 0; i < 100 && (form.size() < 2 || reading()); i++) {
            Thread.sleep(100);
        }
        // A thread still reading after the wait fails the test instead of returning a partial
        // text.
        if (reading()) {
            throw new AssertionError("the news thread does not end");
        }
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < form.size(); i++) {
            StringItem item = (StringItem) form.get(i);
            // A null label adds nothing. Labels and texts are joined as they are, so the result
            // keeps their own line breaks.
            text.append(item.getLabel() == null ? "" : item.getLabel()).append(item.getText());
        }
        return text.toString();
    }

    private static boolean reading() {
        // The 10 spare slots cover threads started between activeCount and enumerate; threads
        // beyond the array are left out.
        Thread[] threads = new Thread[Thread.activeCount() + 10];
        for (int i = Thread.enumerate(threads) - 1; i >= 0; i--) {
            StackTraceElement[] stack = threads[i].getStackTrace();
            for (int j = 0; j < stack.length; j++) {
                // A thread counts as reading while NewsFeedForm.run is on its stack, whatever the
                // thread is called.
                if (stack[j].getClassName().equals("NewsFeedForm") && stack[j].getMethodName().equals("run")) {
                    return true;
                }
            }
        }
        return false;
    }
}
