/*
 * Wraps an AudioRecord together with a set of listeners. start gives each listener the record's
 * format before recording begins. release frees the record first, then tells each listener,
 * passing this capture. The getters and stop pass straight through to the record.
 */
package unnamed;

import android.media.AudioRecord;
import android.util.ArraySet;

import java.util.Set;

public final class AudioCapture {
  public final AudioRecord audioRecord;

  /**
   * Filled by addAll from the constructor argument, so later changes to the caller's set do not
   * affect this capture.
   */
  public final Set<AudioCaptureListener> listeners = new ArraySet<>();

  public AudioCapture(AudioRecord audioRecord, Set<AudioCaptureListener> listeners) {
    this.audioRecord = audioRecord;
    this.listeners.addAll(listeners); // NPE if null

  }

  public final void start() {
    for (AudioCaptureListener listeners : listeners) {
      listeners.onStarting(audioRecord.getFormat());
    }
    audioRecord.startRecording();
  }

  public final int getState() {
    return audioRecord.getRecordingState();
  }

  public final int getSampleRate() {
    return audioRecord.getSampleRate();
  }

  public final int getAudioFormat() {
    return audioRecord.getAudioFormat();
  }

  public final void stop() {
    audioRecord.stop();
  }

  public final void release() {
    audioRecord.release();
    for(AudioCaptureListener listener : listeners) {
      listener.onRelease(this);
    }
  }
}
