/**
 * Event object that carries a source and a consumed flag. Every constructor stores only the source
 * and ignores its other arguments. getItem returns the source when it is a BaseCommand and null
 * otherwise. consume sets the flag, and nothing shown here ever clears it.
 */
public final class ActionEvent {

    private Object source;
    private boolean consumed;

    public ActionEvent(Object source) {
        this.source = source;
    }

    public ActionEvent(Object source, int arg1) {
        this.source = source;
    }

    public ActionEvent(Object source, int arg1, int arg2) {
        this.source = source;
    }

    public ActionEvent(BaseCommand source, Constraint target, int actionType, int actionParam) {
        this.source = source;
    }

    public final Object getSource() {
        return source;
    }

    public final BaseCommand getItem() {
        if (source instanceof BaseCommand) {
            return (BaseCommand) source;
        } else {
            return null;
        }
    }

    public final void consume() {
        consumed = true;
    }

    public final boolean isConsumed() {
        return consumed;
    }
}
