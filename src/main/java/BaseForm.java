/*
 * Full-screen form that places a title, a scrolling content pane and a footer of two soft buttons
 * inside its area, paints them, and routes keys and pointer presses to them. show runs revalidate,
 * focuses the first focusable component if none has focus, then makes the form current; revalidate
 * places title and footer before the content pane because the view's top and height come from
 * their bounds. Focus moves over the flat list of focusable components found depth-first in the
 * content pane, and scrolling keeps the focused one in view. The soft keys and soft buttons choose
 * the first two commands; the listeners then see the event until one consumes it.
 */
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

/**
 * A full-screen form: the title on top, the content pane, which scrolls when it is taller than
 * the screen, and the footer, whose soft buttons show the first two commands.
 */
public class BaseForm {

    final ImageLabel title = new ImageLabel();
    final ImageButton leftButton = new ImageButton();
    final ImageButton rightButton = new ImageButton();
    /**
     * Its form field, set in the constructor, lets components inside reach this form through
     * getParentForm; setLayout replaces only its layout.
     */
    private ButtonPanel contentPane = new ButtonPanel(new FlowLayoutHelper(2));
    private ButtonPanel footer = new ButtonPanel(new BorderLayoutHelper());
    /**
     * Kept in the order added; only indexes 0 and 1 can ever be chosen.
     */
    private Vector commands = new Vector();
    private Vector listeners = new Vector();
    private Vector tasks = new Vector();
    private boolean scrollable = true;
    /**
     * How far the content pane's top sits above the view's top; scrollTo keeps it between zero and
     * the content height less the view height.
     */
    private int scrollY;
    /**
     * Null until show or a press sets it; setFocus keeps the hasFocus flags in step so only this
     * component has it set.
     */
    Constraint focused;
    Style style = ThemeManager.getInstance().getStyle("Form");
    /** The part of the screen the form takes; a dialog takes less. */
    int areaX;
    int areaY;
    /**
     * Read from the screen when the form is built, so AppInit.init must already have run.
     */
    int areaWidth = getWidth();
    int areaHeight = getHeight();

    public BaseForm() {
        this("");
    }

    public BaseForm(String titleText) {
        title.kind = "Title";
        title.setText(titleText);
        title.setAlignment(4);
        leftButton.kind = "SoftButton";
        rightButton.kind = "SoftButton";
        leftButton.setFocusable(false);
        rightButton.setFocusable(false);
        // A one-row, two-column grid in the footer's centre gives each soft button half the width.
        ButtonPanel softButtons = new ButtonPanel(new GridLayoutHelper(1, 2));
        softButtons.add(leftButton);
        softButtons.add(rightButton);
        footer.add("Center", softButtons);
        contentPane.form = this;
        footer.form = this;
    }

    public final void setTitle(String titleText) {
        title.setText(titleText);
    }

    /**
     * The screen's size.
     */
    public final int getWidth() {
        return AppInit.getInstance().getScreenWidth();
    }

    public final int getHeight() {
        return AppInit.getInstance().getScreenHeight();
    }

    public final ButtonPanel getContentPane() {
        return contentPane;
    }

    public final ButtonPanel getButtonPanel() {
        return footer;
    }

    public final void setLayout(LayoutHelper layout) {
        contentPane.setLayout(layout);
    }

    public final void append(Constraint component) {
        contentPane.add(component);
    }

    public final void add(Constraint component) {
        contentPane.add(component);
    }

    public final void addComponent(Constraint component) {
        contentPane.add(component);
    }

    public final void add(String constraint, Constraint component) {
        contentPane.addConstrained(constraint, component);
    }

    public final void addConstrained(Object constraint, Constraint component) {
        contentPane.addConstrained(constraint, component);
    }

    public final void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    /**
     * The first command goes on the left soft button, the second on the right.
     */
    public final void addCommand(BaseCommand command) {
        commands.addElement(command);
        // The first command takes the left button and every later one the right, but only the
        // second changes its label; a third is stored yet never shown or chosen.
        ImageButton button = commands.size() == 1 ? leftButton : rightButton;
        if (commands.size() <= 2) {
            button.setText(command.name);
            button.setIcon(command.icon);
        }
    }

    /**
     * These three methods all add to the same list, so a listener added twice is called twice.
     */
    public final void addCommandListener(ActionListener listener) {
        listeners.addElement(listener);
    }

    public final void addActionListener(ActionListener listener) {
        listeners.addElement(listener);
    }

    public final void setListener(ActionListener listener) {
        listeners.addElement(listener);
    }

    /**
     * Calls the command, then, unless it consumed the event, the listeners.
     */
    void chooseCommand(int index) {
        // Indexes past the last command are ignored, e.g. the right soft key on a form with a
        // single command.
        if (index < commands.size()) {
            BaseCommand command = (BaseCommand) commands.elementAt(index);
            ActionEvent evt = new ActionEvent(command);
            command.actionPerformed(evt);
            for (int i = 0; i < listeners.size() && !evt.isConsumed(); i++) {
                ((ActionListener) listeners.elementAt(i)).actionPerformed(evt);
            }
        }
    }

    public void show() {
        // Layout runs before focusing, so setFocus scrolls with current bounds.
        revalidate();
        if (focused == null) {
            Vector focusable = focusable();
            if (focusable.size() > 0) {
                setFocus((Constraint) focusable.elementAt(0));
            }
        }
        AppInit.getInstance().setCurrent(this);
    }

    public final void revalidate() {
        int titleHeight = title.getPreferredHeight();
        title.setX(areaX);
        title.setY(areaY);
        title.setWidth(areaWidth);
        title.setHeight(titleHeight);
        footer.setWidth(areaWidth);
        int footerHeight = footer.getPreferredHeight();
        footer.setX(areaX);
        // The footer is pinned to the area's bottom: an area at y 0 and 320 high with a 30-pixel
        // footer puts it at y 290.
        footer.setY(areaY + areaHeight - footerHeight);
        footer.setHeight(footerHeight);
        footer.revalidate();
        contentPane.setX(areaX);
        contentPane.setWidth(areaWidth);
        // The pane is at least as tall as the view so its background fills it; taller content
        // extends below and scrolls.
        contentPane.setHeight(Math.max(viewHeight(), contentPane.getPreferredHeight()));
        contentPane.revalidate();
        // Re-clamps the old offset to the new heights and places the pane's y, which revalidate
        // leaves unset.
        scrollTo(scrollY);
        AppInit.getInstance().repaint();
    }

    private int viewTop() {
        return title.getY() + title.getHeight();
    }

    private int viewHeight() {
        // The view is the band between the title's bottom and the footer's top: title 0 to 20 and
        // footer at 290 give a 270-pixel view.
        return footer.getY() - viewTop();
    }

    private void scrollTo(int y) {
        // Example: content 500, view 270, asking for 300 gives min(300, 230) = 230; a form that
        // cannot scroll always stays at 0.
        scrollY = scrollable ? Math.max(0, Math.min(y, contentPane.getHeight() - viewHeight())) : 0;
        contentPane.setY(viewTop() - scrollY);
    }

    private Vector focusable() {
        Vector result = new Vector();
        addFocusable(contentPane, result);
        return result;
    }

    /**
     * Depth first in add order; a focusable panel is taken as one component and its children are
     * not searched.
     */
    private static void addFocusable(ButtonPanel panel, Vector result) {
        for (int i = 0; i < panel.getChildCount(); i++) {
            Constraint child = panel.getChildAt(i);
            if (child.isFocusable()) {
                result.addElement(child);
            } else if (child instanceof ButtonPanel) {
                addFocusable((ButtonPanel) child, result);
            }
        }
    }

    /**
     * Moves the focus and scrolls the view to it.
     */
    private void setFocus(Constraint component) {
        if (focused != null) {
            focused.hasFocus = false;
        }
        focused = component;
        focused.hasFocus = true;
        // The offset within the content, since the content pane has no parent and its y is its
        // screen y.
        int top = component.getAbsoluteY() - contentPane.getY();
        // Scrolls as little as needed: a component above the view aligns with its top, one below
        // with its bottom; e.g. top 400, height 40, view 270 gives 170.
        if (top < scrollY) {
            scrollTo(top);
        } else if (top + component.getHeight() > scrollY + viewHeight()) {
            scrollTo(top + component.getHeight() - viewHeight());
        }
    }

    /**
     * Soft keys choose the commands, the arrows move the focus (or scroll where it can't move),
     * FIRE presses the focused component.
     */
    final void keyPressed(int keyCode, int gameAction) {
        // -6 chooses the first command and -7 the second.
        if (keyCode == -6 || keyCode == -7) {
            chooseCommand(keyCode == -6 ? 0 : 1);
        } else if (gameAction == Canvas.FIRE) {
            if (focused != null) {
                focused.press();
            }
        } else if (gameAction == Canvas.UP || gameAction == Canvas.DOWN || gameAction == Canvas.LEFT
                || gameAction == Canvas.RIGHT) {
            int step = gameAction == Canvas.UP || gameAction == Canvas.LEFT ? -1 : 1;
            Vector focusable = focusable();
            // indexOf gives -1 when nothing has focus, so DOWN or RIGHT focuses index 0, while UP
            // or LEFT reach -2 and fail.
            int next = focusable.indexOf(focused) + step;
            if (next >= 0 && next < focusable.size()) {
                setFocus((Constraint) focusable.elementAt(next));
            } else if (gameAction == Canvas.UP || gameAction == Canvas.DOWN) {
                // At either end of the list UP and DOWN scroll by half the view instead, e.g. 135
                // pixels for a 270-pixel view; LEFT and RIGHT then do nothing.
                scrollTo(scrollY + step * viewHeight() / 2);
            }
        }
        AppInit.getInstance().repaint();
    }

    /**
     * A press on a soft button chooses its command; on a focusable component presses it.
     */
    final void pointerPressed(int x, int y) {
        // The footer has no parent, so its bounds are in screen coordinates; componentAt wants
        // coordinates relative to the panel.
        if (footer.bounds.containsPoint(x, y)) {
            Constraint button = footer.componentAt(x - footer.getX(), y - footer.getY());
            if (button == leftButton || button == rightButton) {
                chooseCommand(button == leftButton ? 0 : 1);
            }
        } else if (y >= viewTop() && x >= areaX && x < areaX + areaWidth) {
            Constraint component = contentPane.componentAt(x - contentPane.getX(), y - contentPane.getY());
            // Presses on components that cannot take focus are ignored.
            if (component != null && component.isFocusable()) {
                setFocus(component);
                component.press();
            }
        }
        AppInit.getInstance().repaint();
    }

    void paint(RenderContext g) {
        // The whole area is filled first, so a dialog hides the form painted behind it inside its
        // own area.
        g.fillRect(areaX, areaY, areaWidth, areaHeight, style.bgColor, 255);
        title.paintInBounds(g);
        // The clip is saved and restored around the content so scrolled content never draws over
        // the title or footer.
        int clipX = g.getClipX();
        int clipY = g.getClipY();
        int clipWidth = g.getClipWidth();
        int clipHeight = g.getClipHeight();
        g.clipRect(areaX, viewTop(), areaWidth, viewHeight());
        contentPane.paintInBounds(g);
        g.setClip(clipX, clipY, clipWidth, clipHeight);
        footer.paintInBounds(g);
        // The form's border goes on last, over the title and footer; Border draws at the origin,
        // so the area's corner is translated there and back.
        if (style.border != null) {
            g.translate(areaX, areaY);
            style.border.paint(g, areaWidth, areaHeight);
            g.translate(-areaX, -areaY);
        }
    }

    public final void deregisterTask(Task task) {
        tasks.removeElement(task);
    }

    public final void removeTask(Task task) {
        deregisterTask(task);
    }

    /**
     * Runs the task on the calling thread and returns when it ends.
     */
    public final void waitFor(Runnable task) {
        task.run();
    }
}
