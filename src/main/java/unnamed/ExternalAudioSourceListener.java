/*
 * Adapts playback callbacks into an ExternalAudioSource lifecycle. onFormat activates the source
 * and switches the AudioSourceSelector to it, onData forwards audio while active, and onComplete
 * deactivates it. The shared activated flag enforces the order format, data, complete, and
 * out-of-order calls are logged and dropped. Format and completion callbacks check for the
 * background thread, data callbacks for the audio thread.
 */
package unnamed;

import android.media.AudioFormat;

import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class ExternalAudioSourceListener implements AudioPlaybackCallback {
  private final ExternalAudioSource source;

  private final ListeningScheduledExecutorService executor;

  public ExternalAudioSourceListener(ExternalAudioSource source, ListeningScheduledExecutorService executor) {
    this.source = source;
    this.executor = executor;
  }

  @Override
  public final void onFormat(AudioFormat format) {
    EntryPoints.checkBackgroundThread();
    ExternalAudioSource source = this.source;
    // compareAndSet lets activation happen once even if onFormat repeats; a second call keeps the
    // first format.
    if (!source.activated.compareAndSet(false, true)) {
      LogBuilder logApi = (LogBuilder) ExternalAudioSource.LOG.atWarning();
      logApi.withInjectedLogSite("com/android/dialer/audio/impl/ExternalAudioSource", "activate", 64, "ExternalAudioSource.java");
      logApi.log("activate called when already activated");
      return;
    }
    // The format is stored before the selector task is submitted, so it is already set when that
    // task is queued.
    source.activeFormat = Optional.of(format);
    AudioSourceSelector audioState = source.audioState;
    LogBuilder logApi = (LogBuilder) AudioSourceSelector.LOGGER.atInfo();
    logApi.withInjectedLogSite("com/android/dialer/audio/impl/AudioSourceSelector", "externalSourceActivated", 71, "AudioSourceSelector.java");
    logApi.log("enter");
    try {
      ((ListeningExecutorService) audioState.executor).submit(Callables.wrapRunnable(new ExternalSourceActivatedTask(audioState, source))).get();
      return;
    } catch (ExecutionException | InterruptedException executionException) {
      Exception exception = executionException;
      if (exception instanceof InterruptedException) {
        // Restores the interrupt flag that catching InterruptedException cleared.
        Thread.currentThread().interrupt();
      }
      // When the supplier returns true, the exception is posted to the main thread inside a
      // ThrowingRunnable; otherwise it is only logged.
      if ((Boolean) audioState.sourceSupplier.get()) {
        EntryPoints.postToMainThread(new ThrowingRunnable(exception));
        return;
      }
      LogBuilder failureLog = (LogBuilder) AudioSourceSelector.LOGGER.atSevere();
      failureLog.withCause(exception);
      failureLog.withInjectedLogSite("com/android/dialer/audio/impl/AudioSourceSelector", "externalSourceActivated", 99, "AudioSourceSelector.java");
      failureLog.log("failed stopping internal source");
      return;
    }
  }

  @Override
  public final void onData(final byte[] data) {
    EntryPoints.checkAudioThread();
    ExternalAudioSource source = this.source;
    ByteString audio = ByteString.w(data);
    // Audio arriving before onFormat or after onComplete is logged and discarded.
    if (!source.activated.get()) {
      LogBuilder logApi = (LogBuilder) ExternalAudioSource.LOG.atSevere();
      logApi.withInjectedLogSite("com/android/dialer/audio/impl/ExternalAudioSource", "write", 84, "ExternalAudioSource.java");
      logApi.log("write called when not activated");
      return;
    }
    EntryPoints mainThreadChecker = source.mainThreadChecker;
    EntryPoints.checkAudioThread();
    source.audioConfig.onData(audio);
  }

  @Override
  public final void onComplete() {
    EntryPoints.checkBackgroundThread();
    ExternalAudioSource source = this.source;
    // Only an active source can be deactivated; the flag is cleared before the task is submitted,
    // so onData rejects later audio at once.
    if (!source.activated.compareAndSet(true, false)) {
      LogBuilder logApi = (LogBuilder) ExternalAudioSource.LOG.atWarning();
      logApi.withInjectedLogSite("com/android/dialer/audio/impl/ExternalAudioSource", "deactivate", 74, "ExternalAudioSource.java");
      logApi.log("deactivate called when not activated");
      return;
    }
    AudioSourceSelector audioState = source.audioState;
    LogBuilder logApi = (LogBuilder) AudioSourceSelector.LOGGER.atInfo();
    logApi.withInjectedLogSite("com/android/dialer/audio/impl/AudioSourceSelector", "externalSourceDeactivated", 111, "AudioSourceSelector.java");
    logApi.log("enter");
    // Unlike activation this does not wait: the task is submitted and any failure is only logged.
    FutureErrors.logOnFailure(ChainedFuture.from(((ListeningExecutorService) audioState.executor).submit(
        Callables.wrapRunnable(new ExternalSourceDeactivatedTask(audioState, source)))),
        "Failed to deactivate external audio source.");
    // Cleared right after submission, possibly before the deactivation task has run.
    source.activeFormat = Optional.empty();
  }

  @Override
  public final Executor getExecutor() {
    return executor;
  }
}
