/*
 * Captures call audio for one reader. initialize() activates the source, insists on 16-bit PCM and
 * sizes an AudioBufferQueue to hold bufferDuration of audio. read() then builds one chained future
 * that pulls the requested bytes from that queue and runs them through building, processing and a
 * final asynchronous step. The atomic state moves UNINITIALIZED, INITIALIZED, STARTED, STOPPED,
 * and every move is guarded, so calls made out of that order fail a state check. stop() records a
 * result, unregisters the tee from the multicaster and completes any read still waiting on the
 * queue.
 */
package unnamed;

import android.media.AudioFormat;

import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

/** Implementation for {@link AudioTee}. */
public final class AudioTeeImpl implements AudioTee {

  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/audio/impl/AudioTeeImpl");

  public final AudioDirection sourceType;
  private final Duration bufferDuration;
  private final AudioSourceSelector sourceHolder;
  public final AudioMulticaster audioManager;
  private final ListeningExecutorService callbackExecutor;
  private final PipelineFactory pipelineFactory;
  /**
   * Holds an AudioTeeState; compareAndSet on it lets initialize() and read() each succeed once,
   * even when called from different threads.
   */
  private final AtomicReference state = new AtomicReference<>(AudioTeeState.UNINITIALIZED);

  /**
   * Byte capacity of the queue, set by initialize(); zero until then.
   */
  public int bufferSize;
  private AudioFormat audioFormat;
  public AudioBufferQueue pipeline;
  public int bufferOffset = 0;
  /**
   * Byte count requested by the single accepted read() call, used when its chain is built.
   */
  private int readSize;

  /**
   * Volatile so that a read() on another thread that sees STOPPED also sees the result stored
   * before it; stays empty until the first stop().
   */
  public volatile Optional<AudioTeeStopResult> stopResult = Optional.empty();

  public AudioTeeImpl(
      AudioDirection sourceType,
      Duration bufferDuration,
      AudioSourceSelector sourceHolder,
      AudioMulticaster audioManager,
      ListeningExecutorService callbackExecutor,
      PipelineFactory pipelineFactory) {
    this.sourceType = sourceType;
    this.bufferDuration = bufferDuration;
    this.sourceHolder = sourceHolder;
    this.audioManager = audioManager;
    this.callbackExecutor = callbackExecutor;
    this.pipelineFactory = pipelineFactory;
  }

  @Override
  public ListenableFuture read(
      int size,
      AudioReadConfig readConfig,
      ListeningExecutorService listeningExecutor) {
    // After stop, read() is answered at once with the stored result instead of failing the state
    // check, so late readers still get an outcome.
    if (state.get() == AudioTeeState.STOPPED) {
      Checks.checkState(stopResult.isPresent());
      return Futures.immediateFuture(stopResult.get());
    }
    // Also fails when initialize() never ran, because the state is then UNINITIALIZED rather than
    // INITIALIZED.
    Checks.checkState(state.compareAndSet(AudioTeeState.INITIALIZED, AudioTeeState.STARTED),
        "read() cannot be called twice");
    // A 16-bit sample spans two bytes, so an odd size would split a sample; for example 3200
    // passes and 3201 fails.
    Checks.checkState(size % 2 == 0, "read size must be a multiple of 2");
    readSize = size;
    ListenableFuture future = createReadFuture(readConfig, listeningExecutor);
    // TeeRemovalTask runs on callbackExecutor once the future finishes, whether it succeeds, fails
    // or is cancelled.
    future.addListener(new TeeRemovalTask(this), callbackExecutor);
    return future;
  }

  public void initialize() {
    EntryPoints.checkAudioThread();
    // The state advances before the source and format are checked, so if a later check throws, the
    // tee stays INITIALIZED and calling initialize() again fails here.
    Checks.checkState(state.compareAndSet(AudioTeeState.UNINITIALIZED, AudioTeeState.INITIALIZED),
        "already initialized");
    sourceHolder.activateSource();
    EntryPoints.checkAudioThread();
    Checks.checkState(sourceHolder.activeSource.isPresent(), "no active source");
    audioFormat = ((AudioSource) sourceHolder.activeSource.get()).getFormat();
    EntryPoints.checkAudioThread();
    Checks.checkState(sourceHolder.audioMode.isPresent(), "audio mode not set");
    AudioMode audioMode = (AudioMode) sourceHolder.audioMode.get();
    int sampleRate = audioFormat.getSampleRate();
    // Only 16-bit PCM passes. For 16000 Hz and 500 ms, bufferSize below is 16000 * 2 * 500 / 1000
    // = 16000 bytes; the product is computed in int before dividing, so sampleRate * 2 * millis
    // must stay within int range.
    if (audioFormat.getEncoding() != AudioFormat.ENCODING_PCM_16BIT) {
      throw new UnsupportedOperationException("unsupported format " + audioFormat);
    }
    // 16-bit PCM: two bytes per sample.
    bufferSize = sampleRate * 2 * (int) bufferDuration.toMillis() / 1000;
    ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) pipelineFactory.executorProvider.get();
    PipelineFactory.checkNotNull(executor, 2);
    EntryPoints threadChecker = (EntryPoints) pipelineFactory.threadCheckerProvider.get();
    PipelineFactory.checkNotNull(threadChecker, 3);
    // The queue receives the computed capacity plus an executor and thread checker freshly drawn
    // from the pipeline factory's providers; the last two arguments are null.
    pipeline = new AudioBufferQueue(bufferSize, executor, threadChecker, null, null);
  }

  /**
   * A repeated call returns at once because stopResult is already set, so only the first result is
   * kept. It reads pipeline without a null check, so initialize() must have run first.
   */
  void stop(AudioTeeStopResult result) {
    EntryPoints.checkAudioThread();
    if (stopResult.isPresent()) {
      return;
    }
    // The result is recorded before the state becomes STOPPED, so a read() that sees STOPPED
    // returns it.
    stopResult = Optional.of(result);
    Checks.checkState(state.getAndSet(AudioTeeState.STOPPED) != AudioTeeState.STOPPED,
        "Tee stopped twice");
    LogBuilder logStatement = (LogBuilder) LOGGER.atDebug();
    logStatement.withLogSite("com/android/dialer/audio/impl/AudioTeeImpl", "stop", 193, "AudioTeeImpl.java");
    logStatement.log("enter");
    // Unregistering happens after the state change, so any read() arriving from here on gets the
    // stored result.
    audioManager.removeTee(this);
    AudioBufferQueue queue = pipeline;
    EntryPoints threadChecker = queue.threadChecker;
    EntryPoints.checkAudioThread();
    // With no read waiting on the queue there is nothing to complete.
    if (!queue.pendingRead.isPresent()) {
      return;
    }
    // Complete the outstanding read with whatever has been buffered so far.
    ((SettableFuture) queue.pendingRead.get()).set(queue.readBytes(queue.pendingReadSize));
    // Clearing the slot keeps the same SettableFuture from being completed a second time.
    queue.pendingRead = Optional.empty();
  }

  /**
   * PendingBytesFuture waits for readSize bytes on the queue's own executor. DataBuilderFunction
   * and the final ProcessStepFunction run on callbackExecutor, and DataProcessorFunction runs on
   * the executor passed to read(). A failure in any stage fails the returned future and skips the
   * stages after it.
   */
  public ListenableFuture createReadFuture(
      AudioReadConfig config, ListeningExecutorService executor) {
    AudioBufferQueue queue = pipeline;
    return ChainedFuture.from(FutureTransforms.submitAsync(new PendingBytesFuture(queue, readSize), queue.futureFactory))
        .transform(new DataBuilderFunction(this), callbackExecutor)
        .transform(new DataProcessorFunction(config), executor)
        .transformAsync(new ProcessStepFunction(this, config, executor), callbackExecutor);
  }

  /**
   * Null until initialize() has read the source format.
   */
  @Override
  public AudioFormat getFormat() {
    return audioFormat;
  }
}
