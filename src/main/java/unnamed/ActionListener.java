/*
 * Single-method callback with no arguments; implementers react in onAction.
 */
package unnamed;

public interface ActionListener {
    void onAction();
}
