/*
 * Persists call-log row lists to app-private files and reads them back. save writes a
 * RealtimeRowList to a named file. load parses the file, drops rows whose date group is 0 or 1,
 * and renumbers the rows it keeps. loadForConversationHistory hands a read task to the background
 * executor. save and load each time themselves through the shared tracer, keyed by the caller's
 * id, and a failed load asks the corruption handler to refresh the call log.
 */
package unnamed;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Optional;
import java.util.concurrent.Executor;

public final class CoalescedRowsDao {
  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/calllog/coalescer/CoalescedRowsDao");
  private final Context context;
  private final BindingProvider corruptionHandler;
  private final MetricEvents tracer;
  public final Executor backgroundExecutor;
  public final Executor lightweightExecutor;
  public final Executor ioExecutor;

  public CoalescedRowsDao(Context context, ListeningExecutorService backgroundExecutor,
      BindingProvider corruptionHandler, MetricEvents tracer) {
    this.context = context;
    this.corruptionHandler = corruptionHandler;
    this.tracer = tracer;
    // Each executor is a separate sequential wrapper around the same service, so tasks on one
    // wrapper run one at a time in order, but tasks on different wrappers can still overlap.
    this.backgroundExecutor = MoreExecutors.newSequentialExecutor(backgroundExecutor);
    this.lightweightExecutor = MoreExecutors.newSequentialExecutor(backgroundExecutor);
    this.ioExecutor = MoreExecutors.newSequentialExecutor(backgroundExecutor);
  }

  public final void save(RealtimeRowList rows, String fileName, NetworkUrlSanitizer tracerId) {
    tracer.startTimer(tracerId);
    try {
      // Mode 0 opens the file privately and replaces any existing content.
      try (FileOutputStream outputStream = context.openFileOutput(fileName, 0)) {
        logger.atInfo().X("com/android/dialer/calllog/coalescer/CoalescedRowsDao", "save", 159, "CoalescedRowsDao.java").
          log("start writing %s", fileName);
        rows.g(outputStream);
      } catch (IOException e) {
        logger.atSevere().withCause(e).X("com/android/dialer/calllog/coalescer/CoalescedRowsDao", "save", 162, "CoalescedRowsDao.java").
          q("unable to write CoalescedRows");
      }
    } finally {
      logger.atInfo().X("com/android/dialer/calllog/coalescer/CoalescedRowsDao", "save", 164, "CoalescedRowsDao.java").
        log("finished writing %s", fileName);
      tracer.stopTimer(tracerId);
    }
  }

  public final ListenableFuture loadForConversationHistory() {
    logger.atInfo().X("com/android/dialer/calllog/coalescer/CoalescedRowsDao", "loadForAllCallsInConversationHistory", 209, "CoalescedRowsDao.java").q("loadForAllCallsInConversationHistory");
    // The task receives this DAO and runs on the sequential background executor, so it does not
    // overlap other work queued there.
    return Futures.submit(Callables.wrapCallable(new ReadConversationHistoryRowsTask(this)), backgroundExecutor);
  }

  public final Optional load(String fileName, NetworkUrlSanitizer tracerId) {
    tracer.startTimer(tracerId);
    Optional<RealtimeRowList> result = Optional.empty();
    // A missing file is not an error; the timer is stopped here because the finally below covers
    // only the else branch, and an empty Optional is returned.
    if (!context.getFileStreamPath(fileName).exists()) {
      logger.atInfo().X("com/android/dialer/calllog/coalescer/CoalescedRowsDao", "load", 231, "CoalescedRowsDao.java").log("file %s not found", fileName);
      tracer.stopTimer(tracerId);
    } else {
      try {
        try (FileInputStream inputStream = context.openFileInput(fileName)) {
          logger.atInfo().X("com/android/dialer/calllog/coalescer/CoalescedRowsDao", "load", 237, "CoalescedRowsDao.java").log("start loading %s", fileName);
          
          // The parsed list is copied into a builder, so the loop reads rows from rawRows while
          // writing kept rows into rowsBuilder.
          RealtimeRowList rawRows = (RealtimeRowList)Codec.parseFrom(RealtimeRowList.DEFAULT_INSTANCE, inputStream, ExtensionRegistryHolder.getInstance());
          MessageBuilder rowsBuilder = (MessageBuilder) rawRows.dynamicMethod(5);
          rowsBuilder.mergeFrom(rawRows);
          if (rowsBuilder.c) {
            rowsBuilder.l();
            rowsBuilder.c = false;
          }
          ((RealtimeRowList)rowsBuilder.b).rows = Codec.y();

          // discard invalid rows
          int nextIndex = 0;
          // Kept rows are renumbered by their position among kept rows: if the rows map to groups
          // 2, 0 and 3, the first gets count 0, the second is dropped and the third gets count 1.
          for (RealtimeRow rawRow : rawRows.rows) {
            int dateGroup = DateGroup.forNumber(rawRow.state);
            if (dateGroup == 0 || dateGroup == 1) {
              logger.atWarning().X("com/android/dialer/calllog/coalescer/CoalescedRowsDao", "discardInvalidRows", 290, "CoalescedRowsDao.java").q("invalid row: date group unknown");
            } else {
              MessageBuilder builder = (MessageBuilder) rawRow.dynamicMethod(5);
              builder.mergeFrom(rawRow);
              if (builder.c) {
                builder.l();
                builder.c = false;
              }
              RealtimeRow processedRow = (RealtimeRow)builder.b;
              processedRow.presence |= 0x100000;
              processedRow.count = nextIndex;
              rowsBuilder.addRows((RealtimeRow)builder.build());
              nextIndex += 1;
            }
          }
          RealtimeRowList cleanedRows = (RealtimeRowList)rowsBuilder.build();
          result = Optional.of(cleanedRows);
        }
      } catch(Exception e) {
        logger.atSevere().withCause(e).X("com/android/dialer/calllog/coalescer/CoalescedRowsDao", "load", 244, "CoalescedRowsDao.java").q("unable to load CoalescedRows");
        ((AnnotatedCallLogRefreshStarterImpl)(corruptionHandler.a())).refreshWithoutDirtyCheck();
      } finally {
        logger.atInfo().X("com/android/dialer/calllog/coalescer/CoalescedRowsDao", "load", 259, "CoalescedRowsDao.java").log("finished loading %s", fileName);
        tracer.stopTimer(tracerId);
      }
    }
    return result;
  }
}
