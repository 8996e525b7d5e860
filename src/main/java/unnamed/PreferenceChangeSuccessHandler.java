/*
 * Handles a successful caller-action change. It logs the change and records the new action on the
 * preference. When the action is AUTOMATICALLY_SCREEN, it also sends a broadcast. Finally, it
 * dismisses the dialog of the stored dialog fragment, if there is one.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;

import com.android.dialer.revelio.impl.settings.CallerActionPreferenceCompat;

import java.util.Optional;

public final class PreferenceChangeSuccessHandler implements SuccessCallback {

  private final CallerActionPreferenceCompat settings;
  private final CallerType option;

  public PreferenceChangeSuccessHandler(CallerActionPreferenceCompat settings, CallerType callerType) {
    this.settings = settings;
    this.option = callerType;
  }

  @Override
  public final void onSuccess(Object obj) {
    CallerActionPreferenceCompat settings = this.settings;
    CallerType option = this.option;
    // The result carries no value and is not used.
    Void result = (Void) obj;
    ((LogBuilder) CallerActionPreferenceCompat.LOGGER.atInfo()).withInjectedLogSite("com/android/dialer/revelio/impl/settings/CallerActionPreferenceCompat", "lambda$onPreferenceChanged$5", 227, "CallerActionPreferenceCompat.java").log("change listener for \"%s\": option changed successfully %s", settings.q, option.name());
    settings.setCurrentAction(option);
    if (option == CallerType.AUTOMATICALLY_SCREEN) {
      Intent intent = new Intent("com.android.dialer.revelio.ACTION_REVELIO_ENABLED_BY_USER");
      // setPackage limits delivery of the intent to receivers in this app's own package.
      intent.setPackage(settings.j.getPackageName());
      settings.j.sendBroadcast(intent);
    }
    // component stays null until the dialog fragment prepares its builder, and Optional skips the
    // dismissal in that case; it also skips it when the fragment's dialog field is null.
    Optional.ofNullable(settings.component).map(SettingsDialogDismisser.INSTANCE).ifPresent(dialog -> ((Dialog) dialog).dismiss());
  }
}
