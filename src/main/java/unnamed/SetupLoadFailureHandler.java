/*
 * Handles a failure to load the current caller action. It logs at severe level with the cause,
 * then shows a long toast formatted from a string resource with the preference's q value.
 */
package unnamed;

import android.widget.Toast;

import androidx.preference.Preference;

import com.android.dialer.revelio.impl.settings.CallerActionPreferenceCompat;

public final class SetupLoadFailureHandler implements FailureCallback {

  private final CallerActionPreferenceCompat settings;

  public SetupLoadFailureHandler(CallerActionPreferenceCompat settings) {
    this.settings = settings;
  }

  @Override
  public final void onFailure(Throwable th) {
    // Upcast only to reach the fields; unlike the success path, the preference is not enabled
    // here.
    Preference preference = this.settings;
    ((LogBuilder) CallerActionPreferenceCompat.LOGGER.atSevere()).withCause(th).withInjectedLogSite("com/android/dialer/revelio/impl/settings/CallerActionPreferenceCompat", "lambda$setupAndLoadInitialValue$1", 155, "CallerActionPreferenceCompat.java").log("unable to load current option for \"%s\"", preference.q);
    Toast.makeText(preference.j.getApplicationContext(), preference.j.getString(2132017536, preference.q), 1).show();
  }
}
