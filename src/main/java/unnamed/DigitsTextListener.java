package unnamed;

/**
 * An interface for listening for changes to a text box.
 */
public interface DigitsTextListener {

    /**
     * Called when the text in a watched text field changes.
     *
     * @param newText The new text in the text view after the change.
     */
    void onTextChanged(String newText);
}
