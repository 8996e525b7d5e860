package unnamed;

import android.content.ContentValues;

final class InsertCallerIdFeedbackFn
    implements qfn {
  private final ContentValues values;

  public InsertCallerIdFeedbackFn(ContentValues values) {
    this.values = values;
  }

  @Override
  public final void a(qfo sink) {
    ContentValues values = this.values;
    Logger5 logger = CallerIdFeedbackDatabase.LOGGER;
    sink.b("caller_id_feedback", values, 5);
  }
}
