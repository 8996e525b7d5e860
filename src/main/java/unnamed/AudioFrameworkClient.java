/*
 * Bundles what the audio read chain needs: the executor that runs read callbacks, the supplier
 * whose value sets the frame duration, and the call audio manager. ReadFrameFunction reads these
 * fields directly, and FrameDataCallback logs through LOGGER.
 */
package unnamed;

/** Encapsulates access to the Android Audio Framework to retrieve an audio frame. */
public final class AudioFrameworkClient {

  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/embeddingspam/impl/AudioFrameworkClient");

  public final ListeningExecutorService executor;
  public final BindingProvider frameDurationSupplier;
  public final CallAudioManager audioFramework;

  public AudioFrameworkClient(
      CallAudioManager audioFramework,
      ListeningExecutorService executor,
      BindingProvider frameDurationSupplier) {
    this.audioFramework = audioFramework;
    this.executor = executor;
    this.frameDurationSupplier = frameDurationSupplier;
  }
}
