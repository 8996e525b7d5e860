package unnamed;

import android.content.Context;

/** Dependencies used to coalesce conversation history rows. */
public final class ConversationHistoryCoalescerContext {

  /**
   * One log tag shared by all steps that use this context.
   */
  public static final sgt LOGGER =
      sgt.g("com/android/dialer/calllog/coalescer/ConversationHistoryCoalescer");

  public final Context context;

  /**
   * Two executors are kept, so callers can pick the one that suits each step.
   */
  public final ssv ioExecutor;

  public final ssv backgroundExecutor;

  public final Clock clock;

  public final CoalescedRowsDao coalescedRowsDao;

  public final FlagReader database;

  public final MetricEvents callLogOptions;

  /**
   * Stores each dependency exactly as passed, with no null checks.
   */
  public ConversationHistoryCoalescerContext(
      Context context,
      ssv ioExecutor,
      ssv backgroundExecutor,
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
    this.callLogOptions = callLogOptions;
  }
}
