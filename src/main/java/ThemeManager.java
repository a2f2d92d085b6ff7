import java.util.Hashtable;

/**
 * Gives each kind of component its initial style from the theme, keys like "Button.bgColor".
 */
public final class ThemeManager {

    /**
     * One theme for the whole program; setTheme affects only styles made after it.
     */
    private static final ThemeManager instance = new ThemeManager();
    private Hashtable theme = new Hashtable();

    public static ThemeManager getInstance() {
        return instance;
    }

    public final void setTheme(Hashtable theme) {
        this.theme = theme;
    }

    /**
     * A new style for the kind ("Form", "Button", ...); plain black on white where the theme is silent.
     */
    final Style getStyle(String kind) {
        Style style = new Style();
        // Colours are hex without prefix ("FF0000" reads as 0xFF0000); transparency and padding
        // are decimal.
        style.setFgColor(value(kind + ".fgColor", 16, 0x000000));
        style.setBgColor(value(kind + ".bgColor", 16, 0xFFFFFF));
        style.setBgTransparency(value(kind + ".transparency", 10, 255));
        style.setPadding(value(kind + ".padding", 10, 2));
        // Any value, "0" included, makes a border; only a missing key leaves none.
        if (theme.get(kind + ".border") != null) {
            style.setBorder(new Border(value(kind + ".border", 16, 0)));
        }
        return style;
    }

    private int value(String key, int radix, int defaultValue) {
        String text = (String) theme.get(key);
        // A malformed value, or a "0x" or "#" prefix, throws NumberFormatException.
        return text == null ? defaultValue : Integer.parseInt(text, radix);
    }
}
