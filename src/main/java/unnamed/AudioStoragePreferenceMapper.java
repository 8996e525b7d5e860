/*
 * Decides from a settings message whether the audio storage preference should be enabled, logs the
 * decision together with both inputs, and returns it as a Boolean.
 */
package unnamed;

import com.android.dialer.revelio.impl.settings.CallerActionPreferenceCompat;

public final class AudioStoragePreferenceMapper implements Function {

  public static final Function INSTANCE = new AudioStoragePreferenceMapper();

  private AudioStoragePreferenceMapper() {
  }

  @Override
  public final Object apply(Object obj) {
    RevelioSettings revelioSettings = (RevelioSettings) obj;
    boolean isAnyAutoScreen = RevelioSettingsHelper.isAnyCallerTypeSetToAutoScreening(revelioSettings);
    boolean isReserved = false;
    // Counts as set only when presence mask 2 is on and the stored value is false; if the field
    // was never written, isReserved stays false.
    if ((revelioSettings.bitField0 & 2) != 0 && !revelioSettings.hasReserved) {
      isReserved = true;
    }
    // Enabled only when no caller type screens and the user has not turned the audio setting off.
    boolean isEnabled = !(isAnyAutoScreen || isReserved);
    // Example: no caller type screens and the field is present with value false, so isReserved is
    // true and the result is false.
    Boolean valueOf = isEnabled;
    ((LogBuilder) CallerActionPreferenceCompat.LOGGER.atInfo()).withInjectedLogSite("com/android/dialer/revelio/impl/settings/CallerActionPreferenceCompat", "lambda$updateAudioStoragePreference$2", 193, "CallerActionPreferenceCompat.java").log("enabling audio storage pref: %b, any caller type set to screening: %b, user has toggled audio setting: %b", (Object) valueOf, (Object) Boolean.valueOf(isAnyAutoScreen), (Object) Boolean.valueOf(isReserved));
    return valueOf;
  }
}
