/*
 * Success callback that ignores its result and calls the fragment's applyDefaultSettings once the
 * caller ID and spam setting has been enabled.
 */
package unnamed;

final class CallerIdAndSpamUpdateSuccessListener implements SuccessCallback {
    private final RevelioSettingsFragment fragment;

    public CallerIdAndSpamUpdateSuccessListener(RevelioSettingsFragment fragmentCompat) {
        this.fragment = fragmentCompat;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.fragment.applyDefaultSettings();
    }
}
