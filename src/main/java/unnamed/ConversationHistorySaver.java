/*
 * AsyncFunction step that logs, then saves the given RealtimeRowList by running a
 * WriteConversationHistoryRowsTask on the row store's background executor.
 */
package unnamed;

public final class ConversationHistorySaver implements AsyncFunction {

  private final CoalescedRowsDao dependencies;

  public ConversationHistorySaver(CoalescedRowsDao dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    CoalescedRowsDao coalescedRowsDao = this.dependencies;
    RealtimeRowList input = (RealtimeRowList) obj;

    LogBuilder logBuilder = (LogBuilder) CoalescedRowsDao.logger.atInfo();
    logBuilder.X(
        "com/android/dialer/calllog/coalescer/CoalescedRowsDao",
        "saveToFileForAllCallsInConversationHistory",
        139,
        "CoalescedRowsDao.java");
    logBuilder.q("saveToFileForAllCallsInConversationHistory");

    // The write runs off the calling thread. The returned future completes with the task's result,
    // or fails with its exception.
    return Futures.submit(
        Callables.wrapCallable(new WriteConversationHistoryRowsTask(coalescedRowsDao, input)),
        coalescedRowsDao.backgroundExecutor);
  }
}
