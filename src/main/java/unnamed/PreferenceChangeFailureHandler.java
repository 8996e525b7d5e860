/*
 * Handles a failed caller-action change. It refreshes the preference UI, logs the error with the
 * preference's q value, and shows a long toast formatted from a string resource with that value.
 */
package unnamed;

import android.widget.Toast;

import com.android.dialer.revelio.impl.settings.CallerActionPreferenceCompat;

public final class PreferenceChangeFailureHandler implements FailureCallback {

  private final CallerActionPreferenceCompat settings;

  public PreferenceChangeFailureHandler(CallerActionPreferenceCompat settings) {
    this.settings = settings;
  }

  @Override
  public final void onFailure(Throwable th) {
    CallerActionPreferenceCompat settings = this.settings;
    // The UI refresh runs before logging and before the toast.
    settings.updateUi();
    ((LogBuilder) CallerActionPreferenceCompat.LOGGER.atSevere()).withCause(th).withInjectedLogSite("com/android/dialer/revelio/impl/settings/CallerActionPreferenceCompat", "lambda$onPreferenceChanged$6", 241, "CallerActionPreferenceCompat.java").log("change listener for \"%s\": option change failed", settings.q);
    // The literal 1 is Toast.LENGTH_LONG.
    Toast.makeText(settings.j.getApplicationContext(), settings.j.getString(2132017537, settings.q), 1).show();
  }
}
