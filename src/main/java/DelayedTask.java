/*
 * Plays a timed layout change on a ButtonPanel. Each update call writes one frame of Channel
 * values into the panel's children and repaints. Once the set duration has passed since
 * construction, it turns panel layout back on, leaves the parent form's task list and revalidates.
 * The done flag, signalled under this object's monitor, lets a thread inside run return when the
 * task ends.
 */
import java.util.Vector;

final class DelayedTask implements Task, Runnable {

    private int state;
    private long startTime;
    private int durationMs;
    private boolean initialized = false;
    private ButtonPanel owner;
    private boolean done = false;
    /**
     * Indexed [property][child]. Row 0 holds x, row 1 y, row 2 width and row 3 height. Each row
     * needs at least as many entries as the panel has children.
     */
    private Channel[][] frameValues;

    public DelayedTask(ButtonPanel ownerIn, int durationMsIn, Channel[][] frameValuesIn) {
        startTime = System.currentTimeMillis();
        // The constructor always starts in state 2, the timed frame-copy branch of update.
        state = 2;
        durationMs = durationMsIn;
        owner = ownerIn;
        frameValues = frameValuesIn;
    }

    public final boolean update() {
        Constraint constraint;
        int constraintsSize;
        switch (state) {
            case 2:
                constraintsSize = owner.getChildCount();
                for (int index = 0; index < constraintsSize; index++) {
                    // Null children are skipped. Their index still advances, so frameValues stay
                    // aligned with child positions.
                    if ((constraint = owner.getChildAt(index)) != null) {
                        constraint.setX(frameValues[0][index].getValue());
                        constraint.setY(frameValues[1][index].getValue());
                        constraint.setWidth(frameValues[2][index].getValue());
                        constraint.setHeight(frameValues[3][index].getValue());
                    }
                }
                owner.repaint();
                // The time is measured from construction, not from the first update. For example,
                // with durationMs 300, the first update at or after 300 ms ends the task.
                if (System.currentTimeMillis() - startTime >= durationMs) {
                    ButtonPanel.setLayoutEnabled(true);
                    BaseForm baseForm = owner.getParentForm();
                    baseForm.deregisterTask(this);
                    baseForm.revalidate();
                    synchronized (this) {
                        done = true;
                        notify();
                    }
                }
                // This branch returns false on every call, including the final one.
                return false;
            default:
                if (!initialized) {
                    ((Drawable) null).init(null, null);
                    ((Drawable) null).start();
                    initialized = true;
                    if (ButtonPanel.getTasks(owner) == null) {
                        ButtonPanel.setTasks(owner, new Vector());
                    }
                    ButtonPanel.getTasks(owner).addElement(this);
                }
                boolean result = ((Drawable) null).animate();
                if (!result) {
                    ButtonPanel.getTasks(owner).removeElement(this);
                    release();
                }
                return result;
        }
    }

    public final void release() {
        ((BaseForm) null).removeTask(this);
        ((Constraint) null).setParent((ButtonPanel) null);
        owner.setTransition(null, null, false);

        ((Drawable) null).cleanup();
        if (ButtonPanel.getTasks(owner).size() == 0) {
            ((BaseForm) null).revalidate();
        }
        synchronized (this) {
            done = true;
            notify();
        }
    }

    public final void handleEvent(RenderContext renderContext) {
        ((Drawable) null).paint(renderContext);
    }

    /**
     * Blocks the calling thread until done is set. It wakes at least every 50 ms, and sooner when
     * update or release calls notify.
     */
    public final void run() {
        do {
            if (done) {
                return;
            }
            try {
                synchronized (this) {
                    wait(50L);
                }
            } catch (InterruptedException interruptedEx) {
                interruptedEx.printStackTrace();
            }
        } while (true);
    }
}
