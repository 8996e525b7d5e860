/*
 * Deprecated persistent logger that holds what the log tasks share: a message queue that
 * LogWriteTask drains, the PersistentLogFile, a scheduled executor, a Monitor and a pendingFlush
 * reference. readLogs chains three stages into a future of the whole log as text. LogFilesReader
 * and LogRecordParser run on the log file's executor, then LogLinesJoiner runs on this logger's
 * executor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

@Deprecated
public final class PersistentLogger2 {

  public final Context context;
  public final PersistentLogFile logFile;
  /**
   * An unbounded queue, so adding a message does not block while messages wait for the next flush.
   */
  public final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue();
  public final Monitor lock = Monitor.create();

  /**
   * Starts as an already completed null future, so the reference is not null before any flush is
   * stored.
   */
  public final AtomicReference<ListenableFuture<Void>> pendingFlush =
      new AtomicReference<ListenableFuture<Void>>(Futures.<Void>immediateFuture(null));
  public final ListeningScheduledExecutorService executor;

  public PersistentLogger2(Context context,
      ListeningScheduledExecutorService executor,
      PersistentLogFile logFile) {
    this.context = context;
    this.executor = executor;
    this.logFile = logFile;
  }

  public final ListenableFuture<String> readLogs() {
    PersistentLogFile persistentLogFile = logFile;
    
    // A corrupted log makes LogRecordParser return an empty list, so the future then completes
    // with "".
    ListenableFuture<String> logsFuture =
        ChainedFuture.from(ChainedFuture.from(
                    persistentLogFile.executor
                        .submit(Callables.wrapCallable(new LogFilesReader(persistentLogFile))))
                        .transform(new LogRecordParser(persistentLogFile), persistentLogFile.executor))
                .transform(LogLinesJoiner.INSTANCE, executor);

    return logsFuture;
  }

}
