package unnamed;

import java.util.concurrent.Executor;

/**
 * Completes the future of a callback-style task (see InputUtils.submitCallable): the task calls
 * set or setException from its listeners.
 */
public final class Completer {

  /** A tag for debugging: the resolver's class, or what it returned. */
  public Object a;

  /** The future this completer completes. */
  public CompleterFuture b;

  public boolean set(Object value) {
    return b.set(value);
  }

  /** {@link #set} under the name that some callers use. */
  public boolean complete(Object value) {
    return set(value);
  }

  public boolean setException(Throwable failure) {
    return b.setException(failure);
  }

  /** Runs the listener on the executor if the future is cancelled. */
  public void addCancellationListener(Runnable listener, Executor executor) {
    CompleterFuture future = b;
    future.addListener(() -> {
      if (future.isCancelled()) {
        listener.run();
      }
    }, executor);
  }
}
