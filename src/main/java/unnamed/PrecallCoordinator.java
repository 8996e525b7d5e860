package unnamed;

/** Holds an outgoing call while its precall steps run, and lets a step wait for a result. */
public interface PrecallCoordinator {

  /** Holds the call until the returned action is resumed or aborted. */
  PendingAction startPendingAction();

  /**
   * Marks the call as aborted: when the holding action is then resumed, the call is ended instead
   * of placed.
   */
  void abortCall();

  /** Calls back on the main thread with the future's value, or its failure. */
  void listen(ListenableFuture future, SuccessCallback onSuccess, FailureCallback onFailure);
}
