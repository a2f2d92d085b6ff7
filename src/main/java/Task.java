/**
 * A piece of work that a form runs while it is shown.
 */
public interface Task {

    boolean update();

    void handleEvent(RenderContext renderContext);
}
