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
            throw new IOException(path + " not found");
        }
        StringBuffer text = new StringBuffer();
        int ch;
        while ((ch = in.read()) != -1) {
            text.append((char) ch);
        }
        in.close();
        ResourceFile file = new ResourceFile();
        Hashtable entry = null;
        int start = 0;
        while (start < text.length()) {
            int end = text.toString().indexOf('\n', start);
            if (end < 0) {
                end = text.length();
            }
            String line = text.toString().substring(start, end).trim();
            start = end + 1;
            if (line.startsWith("[") && line.endsWith("]")) {
                entry = new Hashtable();
                file.names.addElement(line.substring(1, line.length() - 1));
                file.entries.put(line.substring(1, line.length() - 1), entry);
            } else if (entry != null && line.indexOf('=') > 0) {
                entry.put(line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim());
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
