/*
 * Watches settings changes and reacts only to voice volume keys. The method a(boolean, Uri) logs
 * every change. For a URI containing the voice volume prefix, it logs both stream volumes, mutes
 * the voice call stream, calls voiceMuter.stopRinging() and ringerStopper.logInitialState(), and
 * then logs the volumes again, so the log shows the effect of these steps.
 */
package unnamed;

import android.media.AudioManager;
import android.net.Uri;

/**
 * Content observer that, when a voice volume setting changes, mutes the voice call stream and
 * stops dialer-initiated ringing.
 */
public final class VolumeContentObserver extends ExecutorContentObserver {
  private static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/revelio/impl/audio/VolumeContentObserver");

  private final AudioManager audioManager;
  private final RingingManager voiceMuter;
  private final FlipToSilenceGrowthKitLogger ringerStopper;

  public VolumeContentObserver(
      AudioManager audioManager,
      ListeningExecutorService backgroundExecutor,
      Tracer rainbow,
      RingingManager voiceMuter,
      FlipToSilenceGrowthKitLogger ringerStopper) {
    // The tracer, observer name and background executor are handed to ExecutorContentObserver and
    // are not kept in this class.
    super(rainbow, "VolumeContentObserver", backgroundExecutor);
    this.voiceMuter = voiceMuter;
    this.audioManager = audioManager;
    this.ringerStopper = ringerStopper;
  }

  @Override
  public void a(boolean selfChange, Uri uri) {
    // The uri must be non-null, because its toString() is called for this first log line.
    LOGGER
        .atInfo()
        .X(
            "com/android/dialer/revelio/impl/audio/VolumeContentObserver",
            "traceWrappedOnChange",
            44,
            "VolumeContentObserver.java")
        .log("begin - selfChange:%b, uri:%s", selfChange, uri.toString());
    // A substring test on the whole URI text, so any key under the voice volume prefix matches;
    // all other URIs get only the begin log.
    if (uri.toString().contains("content://settings/system/volume_voice_")) {
      LOGGER
          .atInfo()
          .X(
              "com/android/dialer/revelio/impl/audio/VolumeContentObserver",
              "traceWrappedOnChange",
              47,
              "VolumeContentObserver.java")
          .log(
              "call volume:%d, ringer volume:%d, we will now silence the ringer and mute the voice" + " stream",
              audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL),
              audioManager.getStreamVolume(AudioManager.STREAM_RING));

      // silence the call audio and the ringer
      audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_MUTE, 0);
      // Runs after the voice call stream is muted and before the closing log line records both
      // volumes.
      voiceMuter.stopRinging();
      ringerStopper.logInitialState();

      LOGGER
          .atInfo()
          .X(
              "com/android/dialer/revelio/impl/audio/VolumeContentObserver",
              "traceWrappedOnChange",
              57,
              "VolumeContentObserver.java")
          .log(
              "call volume:%d, ringer volume:%d after muting the call stream and stopping"
                  + " dialer initiated-ringing",
              audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL),
              audioManager.getStreamVolume(AudioManager.STREAM_RING));
    }
  }
}
