/*
 * Logs a failed write of the setting after the user confirmed it, at severe level with the cause;
 * no retry is made and the UI is left unchanged.
 */
package unnamed;

import com.android.dialer.revelio.impl.settings.CallerActionPreferenceCompat;

final class EnableCallerIdFailureHandler implements FailureCallback {

  static final FailureCallback INSTANCE = new EnableCallerIdFailureHandler();

  private EnableCallerIdFailureHandler() {
  }

  @Override
  public final void onFailure(Throwable th) {
    ((LogBuilder) CallerActionPreferenceCompat.LOGGER.atSevere()).withCause(th).withInjectedLogSite("com/android/dialer/revelio/impl/settings/CallerActionPreferenceCompat", "lambda$showUserDialogToEnableCallerIdAndSpamSetting$10", 285, "CallerActionPreferenceCompat.java").log("Unable to update CallerIdAndSpam setting.");
  }
}
