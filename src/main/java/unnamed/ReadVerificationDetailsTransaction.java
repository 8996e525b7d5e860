/*
 * Read step that runs a query and decodes the call_verification_details blob of each row into a
 * CallVerificationProto, returning them as an immutable list in cursor order. A query with no rows
 * gives an empty list. The cursor is closed on both success and failure. If closing fails during
 * an error, that failure is added as suppressed so the original exception is the one thrown.
 */
package unnamed;

import android.database.Cursor;

final class ReadVerificationDetailsTransaction implements TableReadFunction {
   private final Query query;

   public ReadVerificationDetailsTransaction(Query query) {
      this.query = query;
   }

   @Override
   public final Object a(TableTransaction session) throws ProtoParseException {
      Query query = this.query;
      int version = VerificationTable.VERSION;
      Cursor cursor = session.a(query);
      ImmutableList result;
      try {
         if (!cursor.moveToFirst()) {
            result = ImmutableList.of();
         } else {
            // Resolved once before the loop; it throws if the query did not select this column.
            int detailsColumn = cursor.getColumnIndexOrThrow("call_verification_details");
            ImmutableListBuilder builder = ImmutableList.builder();
            do {
               byte[] blob = cursor.getBlob(detailsColumn);
               ExtensionRegistryHolder registry = ExtensionRegistryHolder.getInstance();
               // A blob that fails to parse aborts the whole read, so no partial list is returned.
               builder.add((CallVerificationProto)Codec.parseFrom(CallVerificationProto.DEFAULT_INSTANCE, blob, registry));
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
