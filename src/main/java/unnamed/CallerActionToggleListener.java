/*
 * Success callback that takes a Boolean. True shows the confirmation dialog for enabling the
 * caller ID and spam setting, with confirm and show listeners bound to the preference. False goes
 * straight to checking automatic screening and saving AUTOMATICALLY_SCREEN.
 */
package unnamed;

import com.android.dialer.revelio.impl.settings.CallerActionPreferenceCompat;

public final class CallerActionToggleListener implements SuccessCallback {

  private final CallerActionPreferenceCompat settings;

  public CallerActionToggleListener(CallerActionPreferenceCompat settings) {
    this.settings = settings;
  }

  @Override
  public final void onSuccess(Object obj) {
    CallerActionPreferenceCompat settings = this.settings;
    if ((Boolean) obj) {
      settings.getCallerIdAndSpamSettings().showConfirmationDialog(settings.j, new EnableCallerIdConfirmListener(settings), new EnableCallerIdShowListener(settings));
      // Returns early, so on this path the save waits for EnableCallerIdSuccessHandler after the
      // user confirms.
      return;
    }
    settings.checkAutomaticScreening();
    settings.saveCallerAction(CallerType.AUTOMATICALLY_SCREEN);
  }
}
