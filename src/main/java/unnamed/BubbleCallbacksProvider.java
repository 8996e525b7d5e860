/*
 * Supplies the BubbleCallbacks instance through a single getter, getCallbacks.
 */
package unnamed;

public interface BubbleCallbacksProvider {
    BubbleCallbacks getCallbacks();
}
