/*
 * Logs at severe level a failure to load whether the caller ID and spam setting is enabled;
 * nothing else happens, so the flow stops without any message to the user.
 */
package unnamed;

import com.android.dialer.revelio.impl.settings.CallerActionPreferenceCompat;

public final class SilentFailureHandler implements FailureCallback {

  public static final FailureCallback INSTANCE = new SilentFailureHandler();

  private SilentFailureHandler() {
  }

  @Override
  public final void onFailure(Throwable th) {
    ((LogBuilder) CallerActionPreferenceCompat.LOGGER.atSevere()).withCause(th).withInjectedLogSite("com/android/dialer/revelio/impl/settings/CallerActionPreferenceCompat", "lambda$enableAutomaticScreeningAsync$8", 266, "CallerActionPreferenceCompat.java").log("Unable to load whether CallerIdAndSpam setting is enabled.");
  }
}
