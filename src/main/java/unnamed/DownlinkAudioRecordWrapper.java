package unnamed;

/** Records the audio that a call sends down to the device (what the other party says). */
public interface DownlinkAudioRecordWrapper {
  void startRecording();

  void stopRecording();

  boolean isRecording();

  /** Reads up to {@code size} bytes of recorded audio into the buffer; returns how many. */
  int read(byte[] buffer, int size);
}
