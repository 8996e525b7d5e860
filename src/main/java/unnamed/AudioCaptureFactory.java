/*
 * Creates an AudioCapture for a given format, reporting failure as AudioApiException.
 */
package unnamed;

import android.media.AudioFormat;

public interface AudioCaptureFactory {
  AudioCapture createCapture(AudioFormat audioFormat) throws AudioApiException;
}
