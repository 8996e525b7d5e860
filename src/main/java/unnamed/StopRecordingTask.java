/*
 * Stops the source's current recorder; Optional.get throws NoSuchElementException if no recorder
 * is present.
 */
package unnamed;

final class StopRecordingTask implements Runnable {
  private final RecordingAudioSource source;

  public StopRecordingTask(RecordingAudioSource source) {
    this.source = source;
  }

  @Override
  public final void run() {
    RecordingAudioSource recordingsource = source;
    ((AudioRecorder) recordingsource.recorder.get()).stopRecording();
  }
}
