/*
 * Success callback that, when the future's Boolean result is true, logs and asks the settings
 * fragment held by the preference to turn on audio saving; a false result does nothing.
 */
package unnamed;

import com.android.dialer.revelio.impl.settings.CallerActionPreferenceCompat;

public final class AudioStorageToggleListener implements SuccessCallback {

  private final CallerActionPreferenceCompat settings;

  public AudioStorageToggleListener(CallerActionPreferenceCompat settings) {
    this.settings = settings;
  }

  @Override
  public final void onSuccess(Object obj) {
    // The result must be a non-null Boolean, because unboxing null would throw here.
    if (((Boolean) obj).booleanValue()) {
      ((LogBuilder) CallerActionPreferenceCompat.LOGGER.atInfo()).withInjectedLogSite("com/android/dialer/revelio/impl/settings/CallerActionPreferenceCompat", "lambda$updateAudioStoragePreference$3", 207, "CallerActionPreferenceCompat.java").log("Turning on audio-storage setting");
      ((RevelioSettingsFragment) settings.settingsFragment.get()).enableSaveAudio();
    }
  }
}
