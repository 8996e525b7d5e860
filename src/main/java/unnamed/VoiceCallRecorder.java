/*
 * Records the voice-call stream, uplink and downlink together, through an AudioRecord in the fixed
 * 8 kHz mono 16-bit PCM format that its factory reports. stopRecording both stops and releases the
 * record, so an instance cannot be started again after stopping.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/** Records audio from the device voice call stream. */
public final class VoiceCallRecorder implements AudioRecorder {
  public static final AudioFormat format =
          new AudioFormat.Builder()
                  .setChannelMask(AudioFormat.CHANNEL_IN_MONO)
                  .setSampleRate(8000)
                  .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                  .build();
  private final AudioRecord recorder;

  public VoiceCallRecorder() {
    AudioFormat value = format;
    // The buffer size reuses the sample rate: 8000 bytes, which is half a second at 2 bytes per
    // sample.
    recorder =
            new AudioRecord(
                    MediaRecorder.AudioSource.VOICE_CALL,
                    value.getSampleRate(),
                    value.getChannelMask(),
                    value.getEncoding(),
                    value.getSampleRate());
  }

  public final void startRecording() {
    recorder.startRecording();
  }

  public final void stopRecording() {
    recorder.stop();
    recorder.release();
  }

  public final boolean isRecording() {
    return recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
  }

  public final int read(byte[] buffer, int byteCount) {
    // Non-blocking: returns at once with the bytes available, possibly zero.
    return recorder.read(buffer, 0, byteCount, AudioRecord.READ_NON_BLOCKING);
  }
}
