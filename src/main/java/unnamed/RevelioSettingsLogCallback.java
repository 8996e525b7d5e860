/*
 * Callback for a Revelio settings logging future: a failure is only logged as a warning with its
 * cause, and success needs no action.
 */
package unnamed;

import com.android.dialer.callscreeningservice.CallScreeningServiceImpl;

/** Logs a failure to record the Revelio settings. */
public final class RevelioSettingsLogCallback implements FutureCallback {
  @Override
  public void onFailure(Throwable th) {
    CallScreeningServiceImpl.logger
        .atWarning()
        .withCause(th)
        .withInjectedLogSite(
            "com/android/dialer/callscreeningservice/CallScreeningServiceImpl$1",
            "onFailure",
            136,
            "CallScreeningServiceImpl.java")
        .log("Failed to log RevelioSettings");
  }

  @Override
  public void onSuccess(Object obj) {
    // The Void result carries nothing; the cast only confirms the expected type.
    Void result = (Void) obj;
  }
}
