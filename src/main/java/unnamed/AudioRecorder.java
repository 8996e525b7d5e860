/*
 * Contract for a recorder that is started, polled for state, read into a caller's buffer, then
 * stopped.
 */
package unnamed;

/** Abstract recorder. */
public interface AudioRecorder {
  void startRecording();

  void stopRecording();

  boolean isRecording();

  int read(byte[] buffer, int byteCount);
}
