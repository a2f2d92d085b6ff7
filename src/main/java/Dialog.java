/**
 * A form drawn over the one it was shown from. Choosing any of its commands disposes it first.
 */
public final class Dialog extends BaseForm {

    private BaseForm behind;
    private boolean modal;

    public Dialog(String title) {
        super(title);
        // Replaces the form style, so the dialog's area gets the dialog background.
        style = ThemeManager.getInstance().getStyle("Dialog");
    }

    /**
     * Kept only: showing never blocks the caller.
     */
    public final void setModal(boolean modal) {
        this.modal = modal;
    }

    public final Style getDialogStyle() {
        return style;
    }

    public final ImageButton getOkButton() {
        return leftButton;
    }

    public final ImageButton getCancelButton() {
        return rightButton;
    }

    /**
     * Shows the dialog inside the given margins of the screen; the title is always drawn.
     */
    public final void setBounds(int top, int bottom, int left, int right, boolean includeTitle, boolean modal) {
        areaX = left;
        areaY = top;
        // With the default margins on a 240x320 screen, the area is at (10,20), size 220x280.
        areaWidth = getWidth() - left - right;
        areaHeight = getHeight() - top - bottom;
        // Showing the dialog again while it is current keeps the old form behind. Otherwise it
        // would sit behind itself, and painting would recurse.
        if (AppInit.getInstance().getCurrent() != this) {
            behind = AppInit.getInstance().getCurrent();
        }
        super.show();
    }

    public final void show() {
        setBounds(20, 20, 10, 10, true, modal);
    }

    /**
     * Shows a dialog with the text and the two commands.
     */
    public static void show(String title, String text, String okText, String cancelText) {
        Dialog dialog = new Dialog(title);
        AlertMessage message = new AlertMessage();
        message.setText(text);
        dialog.append(message);
        dialog.addCommand(new BaseCommand(okText));
        dialog.addCommand(new BaseCommand(cancelText));
        dialog.show();
    }

    /**
     * Returns to the form behind; nothing when the dialog is not showing.
     */
    public final void dispose() {
        if (AppInit.getInstance().getCurrent() == this) {
            // If no form was current when the dialog was shown, behind is null and nothing is
            // painted afterwards.
            AppInit.getInstance().setCurrent(behind);
        }
    }

    final void chooseCommand(int index) {
        // Disposed before the command runs, so a form or dialog the command shows is not undone,
        // and a new dialog gets the original form behind it.
        dispose();
        super.chooseCommand(index);
    }

    final void paint(RenderContext g) {
        if (behind != null) {
            // The form behind is painted first, so the dialog appears over it.
            behind.paint(g);
        }
        super.paint(g);
    }
}
