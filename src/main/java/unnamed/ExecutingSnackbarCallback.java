package unnamed;

import java.util.concurrent.Executor;

/**
 * A snackbar callback that hands the bar's events to another callback on an executor, so that the
 * work they start (such as deleting call log rows once an undo bar is gone) runs there.
 */
public final class ExecutingSnackbarCallback extends SnackbarCallback {
  private final Executor executor;
  private final SnackbarCallback callback;

  /**
   * The last argument names the trace the callbacks would run in; this build keeps no traces (see
   * {@link Callables}), so it is not used.
   */
  public ExecutingSnackbarCallback(Executor executor, SnackbarCallback callback, Object traceName) {
    this.executor = executor;
    this.callback = callback;
  }

  @Override
  public void onShown(Object bar) {
    executor.execute(() -> callback.onShown(bar));
  }

  @Override
  public void onDismissed(Object bar, int event) {
    executor.execute(() -> callback.onDismissed(bar, event));
  }
}
