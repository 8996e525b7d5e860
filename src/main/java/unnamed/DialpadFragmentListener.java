/*
 * Callbacks for the dialpad being shown or hidden and for its fragment being attached.
 */
package unnamed;

public interface DialpadFragmentListener {

    void onShow();

    void onHide();

    void onFragmentAttached(DialpadFragmentHolder holder);
}
