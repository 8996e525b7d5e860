package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The coordinator of the precall activity: the activity that shows the steps' dialogs, and the
 * builder of the call being placed.
 */
public final class PrecallCoordinatorImpl implements PrecallCoordinator {
  public final Activity2 activity;
  /** The activity, as the host of the steps' dialog fragments. */
  public final Activity2 host;
  public final CallLogBuilder builder;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private PendingAction pendingAction;
  /** Whether a step aborted the call, so that it is not placed. */
  public boolean aborted;

  public PrecallCoordinatorImpl(Activity2 activity, CallLogBuilder builder) {
    this.activity = activity;
    this.host = activity;
    this.builder = builder;
  }

  @Override
  public PendingAction startPendingAction() {
    EntryPoints.checkMainThread();
    pendingAction = new PendingAction();
    return pendingAction;
  }

  @Override
  public void abortCall() {
    EntryPoints.checkMainThread();
    aborted = true;
  }

  /** The action that holds the call, or null when no step holds it. */
  public PendingAction getPendingAction() {
    return pendingAction;
  }

  @Override
  public void listen(ListenableFuture future, SuccessCallback onSuccess, FailureCallback onFailure) {
    future.addListener(
        () -> {
          try {
            Object value = Futures.getDone(future);
            mainHandler.post(() -> onSuccess.onSuccess(value));
          } catch (Throwable t) {
            Throwable cause = t.getCause() != null ? t.getCause() : t;
            mainHandler.post(() -> onFailure.onFailure(cause));
          }
        },
        DirectExecutor.INSTANCE);
  }
}
