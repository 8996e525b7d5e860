/*
 * Single-method callback that receives a CallerIdSettingsFragmentCompat instance to act on.
 */
package unnamed;

public interface FragmentConsumer {
    void accept(CallerIdSettingsFragmentCompat callerIdSettingsFragmentCompat);
}
