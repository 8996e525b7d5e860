package unnamed;

/**
 * CallAudioManagerFactory picks the implementation by audio mode.
 */
public interface CallAudioController {
  /** Sets up the call audio. */
  void start() throws AudioApiException;
  void stop3();
  boolean isActive();
  AudioTrackFactory getRoute();
  AudioCaptureFactory getRecorderFactory();
  int getAudioMode();
  AudioControllerBase getSpeaker();
  AudioControllerBase getMicrophone();
}
