/*
 * Loads a text resource into named sections of key/value pairs. open reads the whole stream,
 * splits it at newlines, starts a section at each bracketed line and files key=value pairs into
 * the latest section. getEntries and readEntry then give the section names in file order and each
 * section's table.
 */
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A text resource of named entries: a "[name]" line starts an entry, "key=value" lines fill it.
 */
public final class ResourceFile {

    private Vector names = new Vector();
    private Hashtable entries = new Hashtable();

    public static ResourceFile open(String path) throws IOException {
        InputStream in = ResourceFile.class.getResourceAsStream(path);
        if (in == null) {
            // getResourceAsStream gives null for a missing path, and that null is turned into an
            // IOException here.
            throw new IOException(path + " not found");
        }
        StringBuffer buffer = new StringBuffer();
        int ch;
        while ((ch = in.read()) != -1) {
            // Each byte becomes one char, so a multi-byte character comes out as several chars.
            buffer.append((char) ch);
        }
        in.close();
        String text = buffer.toString();
        ResourceFile file = new ResourceFile();
        Hashtable entry = null;
        int start = 0;
        while (start < text.length()) {
            int end = text.indexOf('\n', start);
            if (end < 0) {
                end = text.length();
            }
            // trim also drops the carriage return of a CRLF line end.
            String line = text.substring(start, end).trim();
            start = end + 1;
            // If a section name repeats, getEntries lists it twice, but readEntry returns the
            // later table.
            if (line.startsWith("[") && line.endsWith("]")) {
                String name = line.substring(1, line.length() - 1);
                entry = new Hashtable();
                file.names.addElement(name);
                file.entries.put(name, entry);
            } else if (entry != null && line.indexOf('=') > 0) {
                int equals = line.indexOf('=');
                entry.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
            }
        }
        return file;
    }

    /**
     * The entry names in file order.
     */
    public final String[] getEntries() {
        String[] result = new String[names.size()];
        names.copyInto(result);
        return result;
    }

    public final Hashtable readEntry(String name) {
        return (Hashtable) entries.get(name);
    }
}
