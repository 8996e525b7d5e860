/*
 * Adapts capture events to an AudioPlaybackCallback. The format and release events are forwarded
 * directly on the calling thread, while each non-empty data chunk is copied and handed to the
 * delegate's executor as an AudioChunkTask.
 */
package unnamed;

import android.media.AudioFormat;

public final class AudioCaptureCallbackImpl implements AudioCaptureListener {

  public final AudioPlaybackCallback delegate;

  private AudioCaptureCallbackImpl(AudioPlaybackCallback delegate) {
    this.delegate = delegate;
  }

  /** Creates a new instance of {@link AudioCaptureCallbackImpl}. */
  public static AudioCaptureListener create(AudioPlaybackCallback delegate) {
    return new AudioCaptureCallbackImpl(delegate);
  }

  @Override
  public void onStarting(AudioFormat format) {
    delegate.onFormat(format);
  }

  @Override
  public void onData(AudioCapture audioCapture, byte[] buffer, int offset, int length) {
    if (length <= 0) {
      return;
    }
    // The copy covers only buffer[offset, offset+length), so the queued task keeps its own bytes
    // and never reads the caller's buffer later.
    byte[] audioChunk = new byte[length];
    System.arraycopy(buffer, offset, audioChunk, 0, length);
    this.delegate.getExecutor().execute(new AudioChunkTask(this, audioChunk));
  }

  @Override
  public void onRelease(AudioCapture audioCapture) {
    delegate.onComplete();
  }
}
