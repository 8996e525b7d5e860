/*
 * Shutting down only sets a flag, and later execute calls then throw. Tasks already posted still
 * run, shutdownNow returns an empty list and leaves those tasks on the handler's queue, and both
 * termination checks report the flag.
 */
package unnamed;

import android.os.Handler;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on a Handler's thread by posting them to it.
 */
public final class HandlerExecutor extends AbstractExecutorService {

  private final Handler handler;
  private volatile boolean shutdown;

  public HandlerExecutor(Handler handler) {
    this.handler = handler;
  }

  @Override
  public void execute(Runnable command) {
    // post returns false when the handler's looper is quitting, so a task that cannot be queued is
    // rejected just as one sent after shutdown.
    if (shutdown || !handler.post(command)) {
      throw new RejectedExecutionException(handler + " is shutting down");
    }
  }

  @Override
  public void shutdown() {
    shutdown = true;
  }

  @Override
  public List<Runnable> shutdownNow() {
    shutdown = true;
    return new ArrayList<>();
  }

  @Override
  public boolean isShutdown() {
    return shutdown;
  }

  @Override
  public boolean isTerminated() {
    return shutdown;
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) {
    // Returns the flag at once without waiting, whatever the timeout.
    return shutdown;
  }
}
