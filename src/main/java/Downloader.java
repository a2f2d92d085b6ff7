import java.io.IOException;
import java.util.Hashtable;

/**
 * Loads pictures and keeps the ones asked to be kept.
 */
public final class Downloader {

    private static Hashtable pictures = new Hashtable();

    /**
     * Loads the picture at path, caching it when keep; an IOException when it can't be had.
     */
    public static ImageLoader fetch(String path, boolean keep) throws IOException {
        ImageLoader picture = ImageLoader.load(path);
        if (keep) {
            // A later fetch with keep replaces the stored picture for that path with the newly
            // loaded one.
            pictures.put(path, picture);
        }
        return picture;
    }

    /**
     * The cached picture, else the picture loaded now; null where it can't be loaded.
     */
    public static ImageLoader download(String path, boolean keep) {
        // Checks the cache first, so a path kept once is never loaded again, whatever keep says on
        // this call.
        ImageLoader picture = (ImageLoader) pictures.get(path);
        if (picture != null) {
            return picture;
        }
        try {
            return fetch(path, keep);
        } catch (IOException ex) {
            return null;
        }
    }
}
