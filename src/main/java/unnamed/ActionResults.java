package unnamed;

import java.util.function.Consumer;

/** Helpers for the results of promotion actions and of the growth kit's background work. */
public final class ActionResults {
  private ActionResults() {}

  /**
   * The future result of a named feature's action. No feature runs its action in the background
   * here, so the future is done at once with the empty result.
   */
  public static ListenableFuture createFuture(String featureName) {
    return Futures.immediateFuture(ActionResult.empty());
  }

  /** The result of an action that did nothing. */
  public static ActionResult empty() {
    return ActionResult.empty();
  }

  /**
   * Gives the future's value to {@code onSuccess}, or the cause of its failure to {@code
   * onFailure}, on the thread that completes it.
   */
  public static void addCallback(
      ListenableFuture future, Consumer onSuccess, Consumer onFailure) {
    Futures.addCallback(
        future,
        new FutureCallback<Object>() {
          @Override
          public void onSuccess(Object result) {
            onSuccess.accept(result);
          }

          @Override
          public void onFailure(Throwable failure) {
            onFailure.accept(failure);
          }
        },
        DirectExecutor.INSTANCE);
  }
}
