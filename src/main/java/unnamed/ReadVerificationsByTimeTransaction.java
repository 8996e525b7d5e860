/*
 * Read step that turns each row into an entry mapping call_creation_time_millis to its parsed
 * CallVerificationProto, returning an immutable map. getVerificationsForTimes runs one of these
 * per batch and merges the results. No rows yields the shared empty map. The cursor is closed on
 * both paths, and a close failure during an error is added to that error as suppressed.
 */
package unnamed;

import android.database.Cursor;

final class ReadVerificationsByTimeTransaction implements TableReadFunction {
   private final Query query;

   public ReadVerificationsByTimeTransaction(Query query) {
      this.query = query;
   }

   @Override
   public final Object a(TableTransaction session) throws ProtoParseException {
      Query query = this.query;
      int version = VerificationTable.VERSION;
      Cursor cursor = session.a(query);
      ImmutableMap result;
      try {
         if (!cursor.moveToFirst()) {
            result = EmptyImmutableMap.INSTANCE;
         } else {
            // Both indexes are looked up once. getColumnIndexOrThrow fails if the query omits
            // either column; getVerificationsForTimes selects both by name.
            int timeColumn = cursor.getColumnIndexOrThrow("call_creation_time_millis");
            int detailsColumn = cursor.getColumnIndexOrThrow("call_verification_details");
            ImmutableMapBuilder builder = ImmutableMap.builder();
            do {
               // The boxed time is the map key. Because it is the table's primary key, the rows of
               // one query have distinct keys.
               Long creationTime = cursor.getLong(timeColumn);
               byte[] blob = cursor.getBlob(detailsColumn);
               ExtensionRegistryHolder registry = ExtensionRegistryHolder.getInstance();
               builder.put(creationTime, (CallVerificationProto)Codec.parseFrom(CallVerificationProto.DEFAULT_INSTANCE, blob, registry));
            } while (cursor.moveToNext());
            result = builder.build();
         }
      } catch (Throwable e) {
         if (cursor != null) {
            try {
               cursor.close();
            } catch (Throwable suppressed) {
               ThrowableUtil.addSuppressed(e, suppressed);
            }
         }
         throw e;
      }

      if (cursor != null) {
         cursor.close();
      }

      return result;
   }
}
