/*
 * Logs a failure to fetch the settings while the audio storage preference is being updated, at
 * severe level with the throwable attached; nothing else is done.
 */
package unnamed;

import com.android.dialer.revelio.impl.settings.CallerActionPreferenceCompat;

public final class AudioStorageFailureHandler implements FailureCallback {

  /**
   * Holds no state, so one shared instance serves every caller.
   */
  public static final FailureCallback INSTANCE = new AudioStorageFailureHandler();

  private AudioStorageFailureHandler() {
  }

  @Override
  public final void onFailure(Throwable th) {
    ((LogBuilder) CallerActionPreferenceCompat.LOGGER.atSevere()).withCause(th).withInjectedLogSite("com/android/dialer/revelio/impl/settings/CallerActionPreferenceCompat", "lambda$updateAudioStoragePreference$4", 212, "CallerActionPreferenceCompat.java").log("Couldn't fetch revelio settings");
  }
}
