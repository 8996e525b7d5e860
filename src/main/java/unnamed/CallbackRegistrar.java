package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Hands the outcome of a UI's futures to its callbacks on the main thread. One registrar is made
 * per host (a fragment manager, fragment, activity or lifecycle) and key; an outcome that arrives
 * once its host is destroyed is dropped.
 */
public final class CallbackRegistrar {

  private static final Executor MAIN_THREAD = new Executor() {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
      if (Looper.myLooper() == Looper.getMainLooper()) {
        command.run();
      } else {
        handler.post(command);
      }
    }
  };

  private final Object host;
  private final String key;

  private CallbackRegistrar(Object host, String key) {
    this.host = host;
    this.key = key;
  }

  public static CallbackRegistrar create(Object host, String key) {
    return new CallbackRegistrar(host, key);
  }

  /**
   * Calls success with the future's value, or failure with its cause (a CancellationException if
   * it was cancelled), on the main thread, while the host is still there.
   */
  public void listen(
      Context context, ListenableFuture<?> future, SuccessCallback success, FailureCallback failure) {
    future.addListener(() -> {
      if (!hostIsThere()) {
        return;
      }
      Object value;
      try {
        value = Futures.getDone(future);
      } catch (Throwable t) {
        failure.onFailure(t instanceof ExecutionException && t.getCause() != null ? t.getCause() : t);
        return;
      }
      success.onSuccess(value);
    }, MAIN_THREAD);
  }

  /** {@link #listen} under the name that some callers use. */
  public void register(
      Context context, ListenableFuture<?> future, SuccessCallback success, FailureCallback failure) {
    listen(context, future, success, failure);
  }

  /** Whether the host is not yet destroyed; a host of another kind is taken to be there. */
  private boolean hostIsThere() {
    if (host instanceof FragmentActivityHost) {
      return !((FragmentActivityHost) host).isDestroyed();
    }
    ActivityComponentCallbacks lifecycle = host instanceof LifecycleOwner
        ? ((LifecycleOwner) host).getLifecycle()
        : host instanceof ActivityComponentCallbacks ? (ActivityComponentCallbacks) host : null;
    return lifecycle == null
        || lifecycle.getCurrentState() != ActivityComponentCallbacks.State.DESTROYED;
  }

  @Override
  public String toString() {
    return "CallbackRegistrar[" + key + " on " + host + "]";
  }
}
