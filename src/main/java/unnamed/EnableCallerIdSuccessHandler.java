/*
 * Runs after the enabling write succeeds. It checks automatic screening, then saves
 * AUTOMATICALLY_SCREEN, the same steps CallerActionToggleListener takes on a false result.
 */
package unnamed;

import com.android.dialer.revelio.impl.settings.CallerActionPreferenceCompat;

final class EnableCallerIdSuccessHandler implements SuccessCallback {

  private final CallerActionPreferenceCompat settings;

  public EnableCallerIdSuccessHandler(CallerActionPreferenceCompat settings) {
    this.settings = settings;
  }

  @Override
  public final void onSuccess(Object obj) {
    CallerActionPreferenceCompat settings = this.settings;
    Void result = (Void) obj;
    settings.checkAutomaticScreening();
    settings.saveCallerAction(CallerType.AUTOMATICALLY_SCREEN);
  }
}
