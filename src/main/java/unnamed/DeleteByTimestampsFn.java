package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DeleteByTimestampsFn
    implements sqc {
  private final CallerIdFeedbackDatabase database;

  public DeleteByTimestampsFn(CallerIdFeedbackDatabase database) {
    this.database = database;
  }

  @Override
  public final sss a(Object obj) {
    CallerIdFeedbackDatabase db = database;
    sbu entryCreationTimes = (scb) obj;
    if (entryCreationTimes.isEmpty()) {
      sgq logApi = (sgq) CallerIdFeedbackDatabase.LOGGER.d();
      logApi.X("com/android/dialer/calleridfeedback/impl/database/CallerIdFeedbackDatabase", "deleteAllMatching", 334, "CallerIdFeedbackDatabase.java");
      logApi.q("feedbackCreationTimestamp list empty");
      return ssp.a;
    }
    ArrayList futures = new ArrayList();
    for (List bucket : (Iterable<List>) sdm.q(entryCreationTimes)) {
      qfi SQL = qfi.a("caller_id_feedback");
      SQL.c("feedback_creation_time_millis IN (?");
      Iterator iterator = bucket.iterator();
      while (true) {
        SQL.d(String.valueOf(iterator.next()));
        if (!iterator.hasNext()) {
          break;
        }
        SQL.c(",?");
      }
      SQL.c(")");
      futures.add(db.table.b(new DeleteClauseFn(SQL)));
    }
    return rsm.n(futures).b(EmptyResultCallable.INSTANCE, db.executor);
  }
}
