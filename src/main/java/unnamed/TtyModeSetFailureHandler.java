/*
 * Shared failure callback for a TTY mode write. It logs the cause at warning level; unlike
 * TtyModeSetListener it neither reloads the preference nor broadcasts.
 */
package unnamed;

import com.android.dialer.rtt.settings.impl.ui.TtyPreferenceCompat;

public final class TtyModeSetFailureHandler implements FailureCallback {

  public static final FailureCallback failureListener = new TtyModeSetFailureHandler();

  private TtyModeSetFailureHandler() {}

  @Override
  public final void onFailure(Throwable throwable) {
    LogBuilder logApi = (LogBuilder) TtyPreferenceCompat.LOGGER.atWarning();
    logApi.withCause(throwable);
    logApi.withInjectedLogSite("com/android/dialer/rtt/settings/impl/ui/TtyPreferenceCompat", "", 157,
        "TtyPreferenceCompat.java");
    logApi.log("failed to set TTY mode settings");
  }
}
