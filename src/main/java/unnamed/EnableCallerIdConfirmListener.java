/*
 * Positive-button handler for the confirmation dialog. It logs the user's consent, then starts the
 * repository's setEnabledAsync write and listens for it through the preference's listener. On
 * success it hands off to EnableCallerIdSuccessHandler, and on failure it only logs.
 */
package unnamed;

import android.content.DialogInterface;

import com.android.dialer.revelio.impl.settings.CallerActionPreferenceCompat;

final class EnableCallerIdConfirmListener implements DialogInterface.OnClickListener {

  private final CallerActionPreferenceCompat settings;

  public EnableCallerIdConfirmListener(CallerActionPreferenceCompat settings) {
    this.settings = settings;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    CallerActionPreferenceCompat settings = this.settings;
    ((LogBuilder) CallerActionPreferenceCompat.LOGGER.atInfo()).withInjectedLogSite("com/android/dialer/revelio/impl/settings/CallerActionPreferenceCompat", "lambda$showUserDialogToEnableCallerIdAndSpamSetting$11", 275, "CallerActionPreferenceCompat.java").log("User confirmed enabling caller ID and spam setting");
    // The shared failure handler only logs, so on a failed write the caller action is not saved.
    settings.callerIdAndSpamSetterListener.listen(settings.j, settings.getCallerIdAndSpamSettings().setEnabledAsync(), new EnableCallerIdSuccessHandler(settings), EnableCallerIdFailureHandler.INSTANCE);
  }
}
