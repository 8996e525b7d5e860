/*
 * Shared failure callback for a TTY summary update. It logs the cause at warning level with a
 * fixed message and leaves the summary as it was.
 */
package unnamed;

import com.android.dialer.rtt.settings.impl.ui.TtyPreferenceCompat;

public final class TtySummaryFailureHandler implements FailureCallback {

  public static final FailureCallback summaryFailureListener = new TtySummaryFailureHandler();

  private TtySummaryFailureHandler() {}

  @Override
  public final void onFailure(Throwable throwable) {
    LogBuilder logApi = (LogBuilder) TtyPreferenceCompat.LOGGER.atWarning();
    logApi.withCause(throwable);
    logApi.withInjectedLogSite("com/android/dialer/rtt/settings/impl/ui/TtyPreferenceCompat", "", 142,
        "TtyPreferenceCompat.java");
    logApi.log("failed to update TTY settings summary");
  }
}
