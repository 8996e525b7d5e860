package unnamed;

/**
 * Async step that writes every row of the given list through the DAO's conversation-history file
 * task.
 */
public final class ConversationHistorySaver implements sqc {

  private final CoalescedRowsDao dependencies;

  public ConversationHistorySaver(CoalescedRowsDao dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final sss a(Object obj) {
    CoalescedRowsDao coalescedRowsDao = this.dependencies;
    // The input must be a RealtimeRowList; any other type fails this cast.
    RealtimeRowList input = (RealtimeRowList) obj;

    sgq logBuilder = (sgq) CoalescedRowsDao.logger.d();
    logBuilder.X(
        "com/android/dialer/calllog/coalescer/CoalescedRowsDao",
        "saveToFileForAllCallsInConversationHistory",
        139,
        "CoalescedRowsDao.java");
    logBuilder.q("saveToFileForAllCallsInConversationHistory");

    // The write runs on the DAO's background executor. The log line above runs on the calling
    // thread.
    return ssn.f(
        rrl.f(new WriteConversationHistoryRowsTask(coalescedRowsDao, input)),
        coalescedRowsDao.backgroundExecutor);
  }
}
