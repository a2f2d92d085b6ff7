/**
 * A command of a form, shown on a soft button. Choosing it calls actionPerformed, which does
 * nothing unless a subclass says otherwise.
 */
public class BaseCommand implements ActionListener {

    final String name;
    final ImageLoader icon;

    public BaseCommand(String name) {
        this(name, null);
    }

    /**
     * The icon may be null. The name is the soft button text.
     */
    public BaseCommand(String name, ImageLoader icon) {
        this.name = name;
        this.icon = icon;
    }

    public void actionPerformed(ActionEvent evt) {
    }
}
