/*
 * Container component that keeps its children in add order, with optional constraints in a table
 * keyed by child, and leaves their placement to its LayoutHelper. Its preferred size comes from
 * the layout; revalidate lays out this panel, then each child panel in turn; paint draws its own
 * background and border, then each child at its bounds, so later children paint over earlier ones.
 * Child coordinates are relative to the panel, which componentAt and Constraint.getAbsoluteY rely
 * on. One static switch turns layout off for all panels at once.
 */
import java.util.Hashtable;
import java.util.Vector;

/**
 * A component that holds others, placed by its LayoutHelper.
 */
public final class ButtonPanel extends Constraint {

    /**
     * Static, so it is shared by every panel; while false, revalidate changes no bounds anywhere.
     */
    private static boolean layoutEnabled = true;
    private LayoutHelper layout;
    private Vector children = new Vector();
    /**
     * A null constraint is not stored at all, since Hashtable refuses null values; getConstraint
     * then returns null.
     */
    private Hashtable constraints = new Hashtable();
    private Vector tasks;
    private Drawable transitionOut;
    private Drawable transitionIn;
    /** The form, for the form's own panels. */
    BaseForm form;

    public ButtonPanel(LayoutHelper layout) {
        this.layout = layout;
        kind = "Container";
        // Zero padding makes the preferred size exactly what the layout reports.
        getStyle().setPadding(0);
    }

    public final void append(Constraint child) {
        addConstrained(null, child);
    }

    public final void add(Constraint child) {
        addConstrained(null, child);
    }

    public final void add(String constraint, Constraint child) {
        addConstrained(constraint, child);
    }

    public final void addConstrained(Object constraint, Constraint child) {
        // No check for an earlier parent: a child added to two panels is listed in both, but its
        // parent is the later one.
        children.addElement(child);
        child.setParent(this);
        if (constraint != null) {
            constraints.put(child, constraint);
        }
    }

    final Object getConstraint(Constraint child) {
        return constraints.get(child);
    }

    public final void setLayout(LayoutHelper layout) {
        this.layout = layout;
    }

    public final int getChildCount() {
        return children.size();
    }

    public final Constraint getChildAt(int index) {
        return (Constraint) children.elementAt(index);
    }

    final int contentWidth() {
        // Recomputed by the layout on every call, nothing cached.
        return layout.getPreferredSize(this).getWidth();
    }

    final int contentHeight() {
        return layout.getPreferredSize(this).getHeight();
    }

    public final void repaint() {
        AppInit.getInstance().repaint();
    }

    public final BaseForm getParentForm() {
        // Climbs to the topmost panel, whose form field is set only for a form's own content pane
        // and footer; other trees give null.
        return parent != null ? parent.getParentForm() : form;
    }

    /**
     * Lays out the children and theirs, unless layout is off.
     */
    public final void revalidate() {
        if (layoutEnabled) {
            // The parent is laid out first so child panels have their sizes before placing their
            // own children.
            layout.layout(this);
            for (int i = 0; i < children.size(); i++) {
                if (children.elementAt(i) instanceof ButtonPanel) {
                    ((ButtonPanel) children.elementAt(i)).revalidate();
                }
            }
        }
    }

    public static void setLayoutEnabled(boolean enabled) {
        layoutEnabled = enabled;
    }

    public static Vector getTasks(ButtonPanel panel) {
        return panel.tasks;
    }

    public static void setTasks(ButtonPanel panel, Vector tasks) {
        panel.tasks = tasks;
    }

    public final void setTransition(Drawable out, Drawable in, boolean forward) {
        transitionOut = out;
        transitionIn = in;
    }

    /**
     * The innermost component at the point, in this panel's coordinates.
     */
    final Constraint componentAt(int x, int y) {
        for (int i = 0; i < children.size(); i++) {
            Constraint child = getChildAt(i);
            // Bounds are in this panel's coordinates; with overlap the first child in add order
            // wins, although later ones paint on top.
            if (child.bounds.containsPoint(x, y)) {
                if (child instanceof ButtonPanel) {
                    // The point is shifted into the child panel's frame; a point in the panel but
                    // on no grandchild gives null, not the panel.
                    return ((ButtonPanel) child).componentAt(x - child.getX(), y - child.getY());
                }
                return child;
            }
        }
        return null;
    }

    final void paint(RenderContext g) {
        // Background and border first, then the children over them.
        super.paint(g);
        for (int i = 0; i < children.size(); i++) {
            getChildAt(i).paintInBounds(g);
        }
    }
}
