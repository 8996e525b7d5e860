package unnamed;

/**
 * Second cleanup step after invalidation: it ignores its input and returns the pending audio
 * controller from audioFocus for the next step.
 */
final class CleanupCallFunction implements AsyncFunction {
  private final CallAudioImpl callAudio;

  public CleanupCallFunction(CallAudioImpl callAudio) {
    this.callAudio = callAudio;
  }

  @Override
  public ListenableFuture apply(Object obj) {
    return callAudio.audioFocus.getControllerAsync();
  }
}
