/*
 * Holds the dependencies that the conversation history coalescing steps read: context, two
 * executors, clock, row store, flag reader and metrics, plus a shared logger. All are final fields
 * set once in the constructor, so each step reads the same objects; ConversationHistoryNotifier,
 * for example, takes its context from here.
 */
package unnamed;

import android.content.Context;

/** Dependencies used to coalesce conversation history rows. */
public final class ConversationHistoryCoalescerContext {

  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/calllog/coalescer/ConversationHistoryCoalescer");

  public final Context context;

  public final ListeningExecutorService ioExecutor;

  public final ListeningExecutorService backgroundExecutor;

  public final Clock clock;

  public final CoalescedRowsDao coalescedRowsDao;

  public final FlagReader database;

  public final MetricEvents metrics;

  public ConversationHistoryCoalescerContext(
      Context context,
      ListeningExecutorService ioExecutor,
      ListeningExecutorService backgroundExecutor,
      Clock clock,
      CoalescedRowsDao coalescedRowsDao,
      FlagReader database,
      MetricEvents callLogOptions) {
    this.context = context;
    this.ioExecutor = ioExecutor;
    this.backgroundExecutor = backgroundExecutor;
    this.clock = clock;
    this.coalescedRowsDao = coalescedRowsDao;
    this.database = database;
    // The callLogOptions argument is stored as metrics.
    this.metrics = callLogOptions;
  }
}
