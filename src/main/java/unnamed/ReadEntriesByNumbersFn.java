/*
 * Runs a query on the transaction and turns each result row into a map entry from
 * normalized_phone_number to a CallerIdEntry. Each row's caller_id_feedback_info blob is parsed as
 * an AccountInfoMessage and paired with its feedback_creation_time_millis through an EntryBuilder.
 * No rows give the empty map, and the cursor is closed both on success and when any step throws.
 */
package unnamed;

import android.database.Cursor;

final class ReadEntriesByNumbersFn
    implements TableReadFunction {
  private final Query query;

  public ReadEntriesByNumbersFn(Query query) {
    this.query = query;
  }

  @Override
  public final Object a(TableTransaction transaction) throws ProtoParseException {
    Query query = this.query;
    Logger5 logger = CallerIdFeedbackDatabase.LOGGER;
    Cursor cursor = transaction.a(query);
    ImmutableMap map;
    try {
      if (!cursor.moveToFirst()) {
        map = EmptyImmutableMap.INSTANCE;
      } else {
        // The three column indexes are looked up once, at the first row, and the lookup throws if
        // the query did not select that column.
        int normalizedPhoneNumberIndex =
            cursor.getColumnIndexOrThrow("normalized_phone_number");
        int callerIdFeedbackIndex = cursor.getColumnIndexOrThrow("caller_id_feedback_info");
        int timestampIndex = cursor.getColumnIndexOrThrow("feedback_creation_time_millis");
        ImmutableMapBuilder builder = ImmutableMap.builder();
        do {
          String normalizedPhoneNumber = cursor.getString(normalizedPhoneNumberIndex);
          byte[] infoBytes = cursor.getBlob(callerIdFeedbackIndex);
          ExtensionRegistryHolder registry = ExtensionRegistryHolder.getInstance();
          // A blob that cannot be parsed throws ProtoParseException out of the method, after the
          // cursor is closed.
          AccountInfoMessage callerIdFeedbackInfo =
              (AccountInfoMessage) Codec.parseFrom(AccountInfoMessage.DEFAULT_INSTANCE, infoBytes, registry);
          Long timestamp = cursor.getLong(timestampIndex);
          EntryBuilder entryBuilder = new EntryBuilder();
          if (callerIdFeedbackInfo == null) {
            throw new NullPointerException("Null callerIdFeedbackInfo");
          }
          entryBuilder.feedbackInfo = callerIdFeedbackInfo;
          entryBuilder.timestamp = timestamp;
          String str = "";
          if (entryBuilder.feedbackInfo == null) {
            str = " callerIdFeedbackInfo";
          }
          if (entryBuilder.timestamp == null) {
            str = str.concat(" timestamp");
          }
          if (!str.isEmpty()) {
            String valueOf = String.valueOf(str);
            throw new IllegalStateException(valueOf.length() != 0 ?
                "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
          }
          builder.put(normalizedPhoneNumber, new CallerIdEntry(entryBuilder.feedbackInfo, entryBuilder.timestamp));
        } while (cursor.moveToNext());
        map = builder.build();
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
    return map;
  }
}
