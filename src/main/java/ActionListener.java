/**
 * Receives the events of buttons and commands.
 */
public interface ActionListener {

    /**
     * Setting the event consumed stops the form's later listeners from getting it.
     */
    void actionPerformed(ActionEvent evt);
}
