/*
 * Runs on the playback callback's executor and passes one chunk, already copied by
 * AudioCaptureCallbackImpl, to that listener's delegate through onData.
 */
package unnamed;

/** Hands a copied audio chunk to the playback callback. */
final class AudioChunkTask implements Runnable {
  private final byte[] audioChunk;
  private final AudioCaptureCallbackImpl listener;

  public AudioChunkTask(AudioCaptureCallbackImpl audioCaptureCallbackImpl, byte[] audioChunk) {
    this.listener = audioCaptureCallbackImpl;
    this.audioChunk = audioChunk;
  }

  @Override
  public void run() {
    AudioCaptureCallbackImpl capture = this.listener;
    byte[] array = this.audioChunk;
    capture.delegate.onData(array);
  }
}
