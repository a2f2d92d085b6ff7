/**
 * A transition drawn between two components.
 */
public interface Drawable {

    void init(Constraint source, Constraint destination);

    void start();

    boolean animate();

    void cleanup();

    void paint(RenderContext renderContext);
}
