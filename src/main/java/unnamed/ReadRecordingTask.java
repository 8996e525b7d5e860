/*
 * One polling step of a RecordingAudioSource. On the audio thread, it reads whatever the recorder
 * has into the source's shared buffer without blocking and passes that slice to the listener. If
 * the source has no recorder, it logs the problem and cancels the polling future, which ends
 * further reads.
 */
package unnamed;

final class ReadRecordingTask implements Runnable {
  private final RecordingAudioSource source;

  public ReadRecordingTask(RecordingAudioSource source) {
    this.source = source;
  }

  @Override
  public final void run() {
    RecordingAudioSource recordingsource = source;
    EntryPoints.checkAudioThread();
    if (!recordingsource.recorder.isPresent()) {
      LogBuilder logApi = (LogBuilder) RecordingAudioSource.logger.atSevere();
      logApi.X("com/android/dialer/audio/impl/audiocontroller/RecordingAudioSource", "read", 134, "RecordingAudioSource.java");
      logApi.q("source not started");
      recordingsource.readFuture.cancel(true);
      return;
    }
    AudioRecorder recorder = (AudioRecorder) recordingsource.recorder.get();
    byte[] buffer = recordingsource.buffer;
    int bytesRead = recorder.read(buffer, buffer.length);
    recordingsource.listener.onData(ByteString.v(recordingsource.buffer, 0, bytesRead));
  }
}
