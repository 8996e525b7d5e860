/*
 * For a list of feedback creation timestamps, builds clauses over caller_id_feedback and writes
 * each one through the table as a DeleteClauseFn. The list is split into buckets by
 * Iterators.partition, and each bucket becomes one clause feedback_creation_time_millis IN (?,...)
 * with one string argument per value. The returned future comes from EmptyResultCallable on the
 * database executor, giving null once the bucket writes are combined.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DeleteByTimestampsFn
    implements AsyncFunction {
  private final CallerIdFeedbackDatabase database;

  public DeleteByTimestampsFn(CallerIdFeedbackDatabase database) {
    this.database = database;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    CallerIdFeedbackDatabase db = database;
    ImmutableCollection entryCreationTimes = (ImmutableList) obj;
    // An empty list logs a line and returns ImmediateFuture.NULL without building or writing any
    // clause.
    if (entryCreationTimes.isEmpty()) {
      LogBuilder logApi = (LogBuilder) CallerIdFeedbackDatabase.LOGGER.atInfo();
      logApi.X("com/android/dialer/calleridfeedback/impl/database/CallerIdFeedbackDatabase", "deleteAllMatching", 334, "CallerIdFeedbackDatabase.java");
      logApi.q("feedbackCreationTimestamp list empty");
      return ImmediateFuture.NULL;
    }
    ArrayList futures = new ArrayList();
    for (List bucket : (Iterable<List>) Iterators.partition(entryCreationTimes)) {
      QueryBuilder SQL = QueryBuilder.forTable("caller_id_feedback");
      SQL.append("feedback_creation_time_millis IN (?");
      Iterator iterator = bucket.iterator();
      // The first value is added before hasNext is tested, matching the opening (?, so each bucket
      // must hold at least one value. Each later value adds ,? first, so three timestamps give IN
      // (?,?,?).
      while (true) {
        SQL.addArg(String.valueOf(iterator.next()));
        if (!iterator.hasNext()) {
          break;
        }
        SQL.append(",?");
      }
      SQL.append(")");
      futures.add(db.table.write(new DeleteClauseFn(SQL)));
    }
    return FutureTransforms.whenAllSucceed(futures).call(EmptyResultCallable.INSTANCE, db.executor);
  }
}
