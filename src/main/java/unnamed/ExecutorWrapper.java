package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the executor that the app's start-up spam cache warm-up runs on: one background thread,
 * which does not keep the process alive.
 */
public final class ExecutorWrapper {
  public final ExecutorService executor =
      Executors.newSingleThreadExecutor(
          runnable -> {
            Thread thread = new Thread(runnable, "DialerModule");
            thread.setDaemon(true);
            return thread;
          });
}
