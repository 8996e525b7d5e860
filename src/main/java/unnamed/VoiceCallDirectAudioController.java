/*
 * Mutes a device by sending a key-value parameter string to AudioManager.setParameters instead of
 * adjusting stream volumes. Both strings are built once in the constructor from the direction, and
 * each call logs the direction it acted on.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class VoiceCallDirectAudioController extends AudioControllerBase {
  private static final Logger5 logger =
      Logger5.forClassName(
          "com/google/android/libraries/micore/telephony/common/audio/voicecall/VoiceCallDirectAudioController");
  private static final String[] permissions = {"android.permission.MODIFY_AUDIO_SETTINGS"};

  /**
   * Label placed into the parameter strings and the log messages; the shown callers pass rx or tx.
   */
  private final String direction;
  private final String muteParams;
  private final String unmuteParams;
  private final Object muteLock = new Object();

  public VoiceCallDirectAudioController(Context context, String direction) {
    super(context, permissions);
    this.direction = direction;
    // For direction rx this yields direction=rx;device_mute=true; and the unmute string differs
    // only in false. Locale.US keeps the formatting independent of the device locale.
    this.muteParams =
        String.format(Locale.US, "direction=%s;device_mute=%s;", direction, "true");
    this.unmuteParams =
        String.format(Locale.US, "direction=%s;device_mute=%s;", direction, "false");
  }

  @Override
  public final void mute() {
    audioManager.setParameters(this.muteParams);
    synchronized (this.muteLock) {
    }
    LogBuilder builder =
        (LogBuilder) logger.atInfo();
    builder.withInjectedLogSite(
        "com/google/android/libraries/micore/telephony/common/audio/voicecall/VoiceCallDirectAudioController",
        "mute", 59, "VoiceCallDirectAudioController.java");
    builder.log("%s Device was muted", this.direction);
  }

  @Override
  public final void unmute() {
    audioManager.setParameters(unmuteParams);
    synchronized (muteLock) {
    }
    LogBuilder builder =
        (LogBuilder) logger.atInfo();
    builder.withInjectedLogSite(
        "com/google/android/libraries/micore/telephony/common/audio/voicecall/VoiceCallDirectAudioController",
        "unmute", 68, "VoiceCallDirectAudioController.java");
    builder.log("%s Device was unmuted", this.direction);
  }
}
