/**
 * Item with a text label and an active flag that can be set and read.
 */
public interface ToggleItem {

    public String getLabel();

    public void setActive(boolean state);

    public boolean isActive();
}
