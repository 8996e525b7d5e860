/*
 * Handles the loaded caller action. It logs the action, records it on the preference, and then
 * enables the preference.
 */
package unnamed;

import com.android.dialer.revelio.impl.settings.CallerActionPreferenceCompat;

public final class SetupLoadSuccessHandler implements SuccessCallback {

  private final CallerActionPreferenceCompat settings;

  public SetupLoadSuccessHandler(CallerActionPreferenceCompat settings) {
    this.settings = settings;
  }

  @Override
  public final void onSuccess(Object obj) {
    CallerActionPreferenceCompat settings = this.settings;
    // Never null from the decoders shown, since they return NOT_SET_BY_USER for unknown numbers.
    CallerType callerType = (CallerType) obj;
    ((LogBuilder) CallerActionPreferenceCompat.LOGGER.atInfo()).withInjectedLogSite("com/android/dialer/revelio/impl/settings/CallerActionPreferenceCompat", "lambda$setupAndLoadInitialValue$0", 148, "CallerActionPreferenceCompat.java").log("setup for \"%s\": call action loaded successfully %s", settings.q, callerType.name());
    settings.setCurrentAction(callerType);
    settings.setEnabled(true);
  }
}
