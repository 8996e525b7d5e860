/*
 * Failure callback for the write started by CallerIdAndSpamPreferenceChangeListener. It logs the
 * throwable at severe level and shows a long toast to the user.
 */
package unnamed;

import android.widget.Toast;

final class CallerIdAndSpamValueSaveErrorHandler implements FailureCallback {
    private final RevelioSettingsFragment fragment;

    public CallerIdAndSpamValueSaveErrorHandler(RevelioSettingsFragment fragmentCompat) {
        this.fragment = fragmentCompat;
    }

    @Override
    public final void onFailure(Throwable th) {
        RevelioSettingsFragment fragmentCompat = this.fragment;
        LogBuilder logException = (LogBuilder) RevelioSettingsFragment.LOGGER.atSevere();
        logException.withCause(th);
        logException.withInjectedLogSite("com/android/dialer/revelio/impl/settings/RevelioSettingsFragmentCompat", "", 284, "RevelioSettingsFragmentCompat.java");
        logException.log("Value change failed.");
        // The resource is given one format argument, the current value of
        // deleteOldRecordingsPreference at the time of failure; duration 1 equals
        // Toast.LENGTH_LONG.
        Toast.makeText(fragmentCompat.context.getApplicationContext(), fragmentCompat.context.getString(R.string.revelio_setting_failed_to_change_value_with_reason, fragmentCompat.deleteOldRecordingsPreference.getValue()), 1).show();
    }
}
