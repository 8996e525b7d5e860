/*
 * Wraps the audio manager, content resolver and observer used while a call is screened.
 * RevelioImpl.getCallInfo logs the voice-call and ring volumes and registers the observer on
 * Settings.System. stopDetecting unmutes the voice-call stream and unregisters that observer, so
 * it belongs after that registration.
 */
package unnamed;

import android.content.ContentResolver;
import android.media.AudioManager;

public final class VolumeChangeDetector {
  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/revelio/impl/audio/VolumeChangeDetector");
  public final ContentResolver contentResolver;
  public final AudioManager audioManager;
  public final VolumeContentObserver observer;

  public VolumeChangeDetector(
      AudioManager audioManager, ContentResolver contentResolver, VolumeContentObserver observer) {
    this.contentResolver = contentResolver;
    this.audioManager = audioManager;
    this.observer = observer;
  }

  /**
   * Stream 0 is AudioManager.STREAM_VOICE_CALL and 2 is STREAM_RING. Passing flags of 0 unmutes
   * without showing the volume UI, and the volume is logged both before and after.
   */
  public final void stopDetecting() {
    Logger5 logger = LOGGER;
    logger.atInfo().X("com/android/dialer/revelio/impl/audio/VolumeChangeDetector", "stopDetecting", 51, "VolumeChangeDetector.java").log("unmuting call stream, call volume:%d, ringer:%d", audioManager.getStreamVolume(0), audioManager.getStreamVolume(2));

    audioManager.adjustStreamVolume(0, AudioManager.ADJUST_UNMUTE, 0);
    logger.atInfo().X("com/android/dialer/revelio/impl/audio/VolumeChangeDetector", "stopDetecting", 57, "VolumeChangeDetector.java").log("call volume:%d, after unmuting call stream", audioManager.getStreamVolume(0));

    contentResolver.unregisterContentObserver(observer);
  }
}
