/*
 * Runs a query and returns an Optional. It holds the AccountInfoMessage parsed from the first
 * row's caller_id_feedback_info blob, or is empty when the query returns no rows.
 */
package unnamed;

import android.database.Cursor;

import java.util.Optional;

final class ReadFeedbackByNumberFn
    implements TableReadFunction {
  private final Query query;

  public ReadFeedbackByNumberFn(Query query) {
    this.query = query;
  }

  @Override
  public final Object a(TableTransaction transaction) throws Exception {
    Query sql = query;
    Logger5 logger = CallerIdFeedbackDatabase.LOGGER;
    Cursor cursor = transaction.a(sql);
    Optional optional;
    try {
      if (!cursor.moveToFirst()) {
        optional = Optional.empty();
      } else {
        // Only the first row is read, and any further rows the query returns are ignored.
        int firstRow = cursor.getColumnIndexOrThrow("caller_id_feedback_info");
        byte[] blob = cursor.getBlob(firstRow);
        ExtensionRegistryHolder instance = ExtensionRegistryHolder.getInstance();
        AccountInfoMessage info = (AccountInfoMessage) Codec.parseFrom(AccountInfoMessage.DEFAULT_INSTANCE, blob, instance);
        optional = Optional.of(info);
      }
    } catch (Throwable th) {
      if (cursor != null) {
        try {
          cursor.close();
        } catch (Throwable th2) {
          ThrowableUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    if (cursor != null) {
      cursor.close();
    }
    return optional;
  }
}
