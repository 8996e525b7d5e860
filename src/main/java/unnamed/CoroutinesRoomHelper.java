package unnamed;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a room database's work off the main thread: queries and transactions each run on an
 * executor of their own per database, and the resulting futures' listeners run directly.
 */
public final class CoroutinesRoomHelper {

  /** Where the DAOs' future listeners run: on the thread that completes the future. */
  public static final Executor LISTENER_EXECUTOR = DirectExecutor.INSTANCE;

  private static final Map<RoomDatabase, ExecutorService[]> EXECUTORS = new WeakHashMap<>();

  private CoroutinesRoomHelper() {}

  /** The database's query executor, or its transaction executor (one task at a time). */
  public static synchronized Executor getExecutor(RoomDatabase database, boolean inTransaction) {
    ExecutorService[] executors = EXECUTORS.get(database);
    if (executors == null) {
      executors = new ExecutorService[] {
          Executors.newCachedThreadPool(), Executors.newSingleThreadExecutor()};
      EXECUTORS.put(database, executors);
    }
    return executors[inTransaction ? 1 : 0];
  }

  /** Runs {@code callable} on {@code executor}. */
  public static ListenableFuture submitQuery(Executor executor, Callable callable) {
    return Futures.submit(callable, executor);
  }

  /** Runs {@code callable} as one transaction of {@code database}, off the main thread. */
  public static ListenableFuture createFuture(RoomDatabase database, Callable callable) {
    return submitQuery(getExecutor(database, true), () -> {
      database.beginTransaction();
      try {
        Object result = callable.call();
        database.setTransactionSuccessful();
        return result;
      } finally {
        database.endTransaction();
      }
    });
  }

  /** Runs {@code callable} on the database's query executor. */
  public static ListenableFuture callInBackground(RoomDatabase database, Callable callable) {
    return submitQuery(getExecutor(database, false), callable);
  }
}
