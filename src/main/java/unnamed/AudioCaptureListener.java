/*
 * Declares the callbacks a capture's listeners receive on start, data and release.
 */
package unnamed;

import android.media.AudioFormat;

public interface AudioCaptureListener {
  void onStarting(AudioFormat audioFormat);

  void onData(AudioCapture audioCapture, byte[] data, int amountRead, int timestamp);

  void onRelease(AudioCapture audioCapture);
}
