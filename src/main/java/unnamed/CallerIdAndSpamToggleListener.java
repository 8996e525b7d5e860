/*
 * Success callback for the loaded enabled state: true asks the user to confirm through a dialog,
 * and false applies the fragment's default settings at once.
 */
package unnamed;

final class CallerIdAndSpamToggleListener implements SuccessCallback {
    private final RevelioSettingsFragment fragment;

    public CallerIdAndSpamToggleListener(RevelioSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object enabled) {
        // A null result throws here on unboxing.
        boolean isEnabled = (Boolean) enabled;
        if (isEnabled) {
            fragment.callerIdAndSpamStore.showConfirmationDialog(fragment.context, new CallerIdAndSpamConfirmClickListener(fragment), DialogShowNoOpListener.INSTANCE);
        } else {
            fragment.applyDefaultSettings();
        }
    }
}
