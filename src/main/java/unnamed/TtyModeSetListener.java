/*
 * Runs after a TTY mode write succeeds. It logs the mode, reloads the preference through
 * loadTtyMode, and broadcasts the new int mode under the TTY preferred mode changed action.
 */
package unnamed;

import android.content.Intent;

import com.android.dialer.rtt.settings.impl.ui.TtyPreferenceCompat;

public final class TtyModeSetListener implements SuccessCallback {
  private final TtyPreferenceCompat ttyPreference;
  private final int mode;

  public TtyModeSetListener(TtyPreferenceCompat ttyPreference, int mode) {
    this.ttyPreference = ttyPreference;
    this.mode = mode;
  }

  @Override
  public final void onSuccess(Object result) {
    TtyPreferenceCompat preference = this.ttyPreference;
    // The mode is the int captured at construction; the future's result is not read.
    int newMode = this.mode;
    LogBuilder logApi = (LogBuilder) TtyPreferenceCompat.LOGGER.atDebug();
    logApi.withInjectedLogSite("com/android/dialer/rtt/settings/impl/ui/TtyPreferenceCompat", "", 151,
        "TtyPreferenceCompat.java");
    logApi.log("successfully set TTY mode setting to: %s", newMode);
    preference.loadTtyMode();
    // The broadcast is sent only on success, after the reload is started, and carries the captured
    // int as its extra.
    Intent intent = new Intent("android.telecom.action.TTY_PREFERRED_MODE_CHANGED");
    intent.putExtra("android.telecom.extra.TTY_PREFERRED_MODE", newMode);
    preference.j.sendBroadcast(intent);
  }
}
