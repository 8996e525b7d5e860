/*
 * Dialog click listener that runs when the user confirms. It logs the choice and starts the
 * asynchronous enable of the caller ID and spam setting. On success the fragment applies its
 * default settings; on failure the error is only logged.
 */
package unnamed;

import android.content.DialogInterface;

final class CallerIdAndSpamConfirmClickListener implements DialogInterface.OnClickListener {
    private final RevelioSettingsFragment fragment;

    public CallerIdAndSpamConfirmClickListener(RevelioSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LogBuilder info = (LogBuilder) RevelioSettingsFragment.LOGGER.atInfo();
        info.withInjectedLogSite("com/android/dialer/revelio/impl/settings/RevelioSettingsFragmentCompat", "", 396, "RevelioSettingsFragmentCompat.java");
        info.log("User confirmed enabling caller ID and spam setting");
        // The which argument is ignored, so any button this listener is attached to starts the
        // enable.
        this.fragment.callerIdAndSpamSetterListener.register(this.fragment.context, this.fragment.callerIdAndSpamStore.setEnabledAsync(), new CallerIdAndSpamUpdateSuccessListener(this.fragment), CallerIdAndSpamUpdateErrorHandler.INSTANCE);
    }
}
