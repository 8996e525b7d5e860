package unnamed;

import android.database.Cursor;

final class ReadVerificationsByTimeTransaction implements Function {
   private final Query query;

   public ReadVerificationsByTimeTransaction(Query query) {
      this.query = query;
   }

   @Override
   public final Object apply(DatabaseSession session) {
      Query query = this.query;
      int version = VerificationTable.VERSION;
      Cursor cursor = session.query(query);
      ImmutableMap result;
      try {
         if (!cursor.moveToFirst()) {
            result = EmptyImmutableMap.INSTANCE;
         } else {
            int timeColumn = cursor.getColumnIndexOrThrow("call_creation_time_millis");
            int detailsColumn = cursor.getColumnIndexOrThrow("call_verification_details");
            ImmutableMapBuilder builder = ImmutableMap.builder();
            do {
               Long creationTime = cursor.getLong(timeColumn);
               byte[] blob = cursor.getBlob(detailsColumn);
               ExtensionRegistryHolder registry = ExtensionRegistryHolder.getInstance();
               builder.put(creationTime, (CallAttributes)Codec.parseFrom(CallAttributes.DEFAULT_INSTANCE, blob, registry));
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
