package unnamed;

/** Runs the answer task of the holder's call controller on its executor. */
final class AnsweredOperation implements EventOperation {
  private final CallControllerHolder holder;

  public AnsweredOperation(CallControllerHolder holder) {
    this.holder = holder;
  }

  @Override
  public ListenableFuture execute() {
    CallControllerImpl callController = holder.callController;
    // The answer task is submitted to the controller's own executor. The returned future tracks
    // that task.
    return FutureTransforms.submit(new AnswerCompletersFlushTask(callController), callController.executor);
  }
}
