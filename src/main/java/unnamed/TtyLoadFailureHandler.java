/*
 * Shared failure callback for a TTY mode load. It only logs the cause at warning level with a
 * fixed message and does not touch any preference.
 */
package unnamed;

import com.android.dialer.rtt.settings.impl.ui.TtyPreferenceCompat;

final class TtyLoadFailureHandler implements FailureCallback {

  static final FailureCallback loadFailureListener = new TtyLoadFailureHandler();

  private TtyLoadFailureHandler() {}

  @Override
  public final void onFailure(Throwable throwable) {
    LogBuilder logApi = (LogBuilder) TtyPreferenceCompat.LOGGER.atWarning();
    logApi.withCause(throwable);
    logApi.withInjectedLogSite("com/android/dialer/rtt/settings/impl/ui/TtyPreferenceCompat", "", 109,
        "TtyPreferenceCompat.java");
    logApi.log("failed to retrieve TTY mode settings");
  }
}
