/*
 * Turns an AudioRecorder into a push-style AudioSource. startListening creates and starts a
 * recorder, then polls it every 10 ms on the read executor and hands each chunk to the listener.
 * stopListening cancels polling and stops the recorder. Both calls must run on the audio thread
 * and must alternate; this is enforced through the recorder Optional, which is set only after a
 * successful start and cleared at stop. Each start and stop runs synchronously under a 5-second
 * watchdog on the separate scheduler.
 */
package unnamed;

import android.media.AudioFormat;

import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Audio source backed by an audio recording.
 *
 * <p>Starting and stopping the recorder are guarded by a timeout.
 */
public final class RecordingAudioSource implements AudioSource {
  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/audio/impl/audiocontroller/RecordingAudioSource");
  private final AudioRecorderFactory recorderFactory;
  private final ListeningScheduledExecutorService readExecutor;
  private final ListeningScheduledExecutorService scheduler;
  public final BindingProvider enabledSupplier;
  private final Clock clock;
  /**
   * Present only between a successful start and the following stop. ReadRecordingTask and
   * StopRecordingTask read it directly.
   */
  public Optional recorder = Optional.empty();
  public AudioDataListener listener;
  public ListenableFuture readFuture;
  /**
   * Reused by every read and allocated anew at each start.
   */
  public byte[] buffer;

  public RecordingAudioSource(AudioRecorderFactory recorderFactory, ListeningScheduledExecutorService readExecutor, ListeningScheduledExecutorService scheduler, BindingProvider enabledSupplier, Clock clock) {
    this.recorderFactory = recorderFactory;
    this.readExecutor = readExecutor;
    this.scheduler = scheduler;
    this.enabledSupplier = enabledSupplier;
    this.clock = clock;
  }

  public static Duration getReadPollInterval() {
    return Duration.ofMillis(10);
  }

  /**
   * The check is scheduled before the operation runs and cancelled right after it, so
   * TimeoutCheckTask fires only if the operation blocks past the timeout. The operation runs on
   * the calling thread. If it throws, the cancel is skipped and the check can still fire.
   */
  private final void runAndCheckTimeout(Runnable runnable, String operationName, Duration timeout) {
    long startTime = clock.getEndMillis();
    Future future = scheduler.schedule(new TimeoutCheckTask(this, operationName, timeout), timeout.toMillis(), TimeUnit.MILLISECONDS);
    runnable.run();
    future.cancel(true);
    LogBuilder logApi = (LogBuilder) logger.atInfo();
    logApi.X("com/android/dialer/audio/impl/audiocontroller/RecordingAudioSource", "crashIfTimesOut", 162, "RecordingAudioSource.java");
    logApi.log("%s finished: %dms", operationName, clock.getEndMillis() - startTime);
  }

  private static Duration getTimeout() {
    return Duration.ofSeconds(5);
  }

  @Override
  public final void startListening(AudioDataListener newListener) {
    LogBuilder enterLog = (LogBuilder) logger.atInfo();
    enterLog.X("com/android/dialer/audio/impl/audiocontroller/RecordingAudioSource", "startListening", 73, "RecordingAudioSource.java");
    enterLog.q("enter");
    EntryPoints.checkAudioThread();
    listener = newListener;
    Checks.checkState(!recorder.isPresent(), "source already recording");
    AudioRecorder newRecorder = recorderFactory.createRecorder();
    runAndCheckTimeout(newRecorder::startRecording, "newRecorder::startRecording", getTimeout());
    // A recorder that did not reach the recording state is stopped, which the shown recorders also
    // release, before the check below throws.
    if (!newRecorder.isRecording()) {
      runAndCheckTimeout(newRecorder::stopRecording, "newRecorder::stopRecording", getTimeout());
    }
    Checks.checkState(newRecorder.isRecording(), "startRecording() failed");
    recorder = Optional.of(newRecorder);
    LogBuilder startedLog = (LogBuilder) logger.atInfo();
    startedLog.X("com/android/dialer/audio/impl/audiocontroller/RecordingAudioSource", "startListening", 91, "RecordingAudioSource.java");
    startedLog.q("started");
    int format = recorderFactory.getFormat().getSampleRate();
    // For the shown 16-bit mono formats, this buffer holds one second of audio: 8000 Hz gives
    // 16000 bytes, while about 160 bytes arrive per 10 ms poll.
    buffer = new byte[format + format];
    readFuture =
            PeriodicTasks.schedule(
                    new ReadRecordingTask(this),
                    getReadPollInterval().toMillis(),
                    TimeUnit.MILLISECONDS,
                    clock,
                    readExecutor);
  }

  @Override
  public final void stopListening() {
    LogBuilder enterLog = (LogBuilder) logger.atInfo();
    enterLog.X("com/android/dialer/audio/impl/audiocontroller/RecordingAudioSource", "stopListening", 109, "RecordingAudioSource.java");
    enterLog.q("enter");
    EntryPoints.checkAudioThread();
    Checks.checkState(recorder.isPresent(), "source not started");
    // Polling is cancelled first, so no later read reaches a stopped and released recorder.
    readFuture.cancel(true);
    runAndCheckTimeout(new StopRecordingTask(this), "recorder.get().stopRecording()", getTimeout());
    // The recorder is cleared only after stop returns, which is what allows the next
    // startListening.
    recorder = Optional.empty();
    LogBuilder stoppedLog = (LogBuilder) logger.atInfo();
    stoppedLog.X("com/android/dialer/audio/impl/audiocontroller/RecordingAudioSource", "stopListening", 122, "RecordingAudioSource.java");
    stoppedLog.q("stopped");
  }

  /** Returns the format of the underlying data source. */
  @Override
  public AudioFormat getFormat() {
    return recorderFactory.getFormat();
  }
}
