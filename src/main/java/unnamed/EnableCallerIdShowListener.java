package unnamed;

import android.content.DialogInterface;

import com.android.dialer.revelio.impl.settings.CallerActionPreferenceCompat;

/**
 * Refreshes the preference's UI each time the confirmation dialog is shown.
 */
final class EnableCallerIdShowListener implements DialogInterface.OnShowListener {

  private final CallerActionPreferenceCompat settings;

  public EnableCallerIdShowListener(CallerActionPreferenceCompat settings) {
    this.settings = settings;
  }

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    // The dialog argument is unused; only the preference is refreshed.
    settings.updateUi();
  }
}
