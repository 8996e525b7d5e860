/*
 * Contract for the call audio setup: its lifecycle, its capture and playback factories, the audio
 * mode, and the speaker and microphone mute controllers.
 */
package unnamed;

public interface CallAudioController {
  /** Sets up the call audio. */
  void initialize() throws AudioApiException;
  void shutdown();
  boolean isInitialized();
  AudioTrackFactory getPlaybackTarget();
  AudioCaptureFactory getRecorderFactory();
  int getAudioMode();
  AudioControllerBase getSpeaker();
  AudioControllerBase getMicrophone();
}
