package unnamed;

/** Executes the processor algorithm. */
final class ProcessStepFunction
    implements AsyncFunction<ReadDecision, AudioTeeStopResult> {

  private final AudioTeeImpl audioTee;
  private final AudioReadConfig audioReadConfig;
  private final ListeningExecutorService executor;

  public ProcessStepFunction(
      AudioTeeImpl audioTee,
      AudioReadConfig audioReadConfig,
      ListeningExecutorService executor) {
    this.audioTee = audioTee;
    this.audioReadConfig = audioReadConfig;
    this.executor = executor;
  }

  @Override
  public ListenableFuture<AudioTeeStopResult> apply(ReadDecision processStepResult) {
    // Any result other than the second constant keeps reading.
    if (processStepResult.ordinal() != 1) {
      // Keep reading if there is more data to process. Finish reading if the tee is stopped and
      // no more data exists.
      if (audioTee.stopResult.isPresent()) {
        // The tee buffer is only touched on the audio thread.
        EntryPoints.checkAudioThread();
        if (audioTee.pipeline.bytes.isEmpty()) {
          // A stopped tee still drains its buffer. The stop result is returned once nothing is
          // left.
          return Futures.immediateFuture(audioTee.stopResult.get());
        }
      }
      // Each step schedules the next read, looping until the tee stops.
      return FutureTransforms.submitAsync(
          () -> audioTee.createReadFuture(audioReadConfig, executor), DirectExecutor.INSTANCE);
    }
    // Stop reading more audio from the tee.
    audioTee.stop(AudioTeeStopResult.STOPPED);
    return Futures.immediateFuture(audioTee.stopResult.get());
  }
}
