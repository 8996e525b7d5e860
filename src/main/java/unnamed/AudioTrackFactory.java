/*
 * Creates an AudioTrack for a given format, failing with AudioApiException.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioTrack;

public interface AudioTrackFactory {
  AudioTrack createTrack(AudioFormat audioFormat) throws AudioApiException;
}
