/**
 * Callback that receives a render context and a new Placement.
 */
public interface PlacementListener {

     void onPlacement(RenderContext context, Placement newPlacement);
 }
