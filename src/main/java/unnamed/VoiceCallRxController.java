/*
 * Controls muting of received call audio. The constructor reads the mute_streams_affected system
 * setting once. If the voice call stream is mutable, mute and unmute adjust that stream, plus the
 * Bluetooth SCO stream when it is also mutable. Otherwise every call is delegated to a direct
 * controller for direction rx. isSupported reports only the voice call flag, so it is false
 * whenever the direct path is in use.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

public final class VoiceCallRxController extends AudioControllerBase {
  private static final Logger5 logger =
      Logger5.forClassName(
          "com/google/android/libraries/micore/telephony/common/audio/voicecall/VoiceCallRxController");
  private static final String[] permissions = {
    "android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.MODIFY_PHONE_STATE"
  };

  /**
   * Fixed at construction; later changes to the system setting are not seen.
   */
  private final MuteStreamsSettings settings;
  /**
   * Non-null exactly when the voice call stream is not mutable; mute and unmute check it first.
   */
  private final VoiceCallDirectAudioController directController;

  public VoiceCallRxController(Context context) {
    super(context, permissions);
    settings = getMuteStreamsSettings(context);
    if (!settings.isVoiceCallStreamMuteSupported) {
      LogBuilder builder =
          (LogBuilder) logger.atInfo();
      builder.withInjectedLogSite(
              "com/google/android/libraries/micore/telephony/common/audio/voicecall/VoiceCallRxController",
              "<init>",
              72,
              "VoiceCallRxController.java");
      builder.log("VOICE_CALL is not in list of mutable streams, using direct mute instead"
      );
      directController = new VoiceCallDirectAudioController(context, "rx");
    } else {
      directController = null;
    }
  }

  private final void adjustVolume(int streamType, int direction) {
    // Passes no flags, so no volume UI is requested for the adjustment.
    audioManager.adjustStreamVolume(streamType, direction, 0);
  }

  private static MuteStreamsSettings getMuteStreamsSettings(Context context) {
    try {
      // Example: a value of 65 (0x41) enables both flags, 1 enables only the voice call flag, and
      // 64 enables only the SCO flag. With 64, muting still goes through the direct controller,
      // because the voice call flag alone decides that.
      int affected =
          Settings.System.getInt(context.getContentResolver(), "mute_streams_affected");
      // Bit 0 is the voice call stream, bit 6 the Bluetooth SCO stream.
      return MuteStreamsSettings.create(1 == (affected & 1), (affected & 0x40) == 64);
    } catch (Settings.SettingNotFoundException e) {
      LogBuilder builder = (LogBuilder) logger.atWarning();
      builder.withCause(e);
      builder.withInjectedLogSite(
          "com/google/android/libraries/micore/telephony/common/audio/voicecall/VoiceCallRxController",
          "getMuteStreamsSettings",
          159,
          "VoiceCallRxController.java");
      builder.log("Error while trying to retrieve MUTE_STREAMS_AFFECTED setting, treating as false");
      // A missing setting makes both flags false, which makes the constructor choose the direct
      // controller.
      return MuteStreamsSettings.create(false, false);
    }
  }

  @Override
  public final void mute() {
    VoiceCallDirectAudioController directController = this.directController;
    // The direct path returns early and leaves stream volumes untouched.
    if (directController != null) {
      directController.mute();
      return;
    }
    // Stream 0 is the voice call stream, -100 mutes it.
    adjustVolume(0, -100);
    // The SCO stream is only touched when the setting lists it; otherwise a single adjustment is
    // made.
    if (settings.isBluetoothScoStreamMuteSupported) {
      // Stream 6 is the Bluetooth SCO stream.
      adjustVolume(6, -100);
      LogBuilder builder = (LogBuilder) logger.atInfo();
      builder.withInjectedLogSite(
          "com/google/android/libraries/micore/telephony/common/audio/voicecall/VoiceCallRxController",
          "mute",
          90,
          "VoiceCallRxController.java");
      builder.log("RX Device was muted for voice call and BT streams");
      return;
    }
    LogBuilder builder = (LogBuilder) logger.atInfo();
    builder.withInjectedLogSite(
        "com/google/android/libraries/micore/telephony/common/audio/voicecall/VoiceCallRxController",
        "mute",
        92,
        "VoiceCallRxController.java");
    builder.log("RX Device was muted for voice call stream");
  }

  @Override
  public final void unmute() {
    VoiceCallDirectAudioController directController = this.directController;
    if (directController != null) {
      directController.unmute();
      return;
    }
    // 100 unmutes the stream.
    adjustVolume(0, 100);
    // Mirrors mute, so the same set of streams is restored.
    if (settings.isBluetoothScoStreamMuteSupported) {
      adjustVolume(6, 100);
      LogBuilder builder = (LogBuilder) logger.atInfo();
      builder.withInjectedLogSite(
          "com/google/android/libraries/micore/telephony/common/audio/voicecall/VoiceCallRxController",
          "unmute",
          105,
          "VoiceCallRxController.java");
      builder.log("RX Device was unmuted for voice call and BT streams");
      return;
    }
    LogBuilder builder = (LogBuilder) logger.atInfo();
    builder.withInjectedLogSite(
        "com/google/android/libraries/micore/telephony/common/audio/voicecall/VoiceCallRxController",
        "unmute",
        107,
        "VoiceCallRxController.java");
    builder.log("RX Device was unmuted for voice call stream");
  }

  @Override
  public final boolean isSupported() {
    return settings.isVoiceCallStreamMuteSupported;
  }
}
