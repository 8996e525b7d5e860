/*
 * Declares a single no-argument callback that reports an account change.
 */
package unnamed;

public interface AccountChangeCallback {
    void onAccountChanged();
}
