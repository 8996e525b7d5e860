package unnamed;

import android.database.Cursor;

final class ReadVerificationsByTimeTransaction implements CursorFunction {
   private final Query query;

   public ReadVerificationsByTimeTransaction(Query query) {
      this.query = query;
   }

   @Override
   public final Object apply(DatabaseSession session) {
      Query query = this.query;
      int version = VerificationTable.VERSION;
      Cursor cursor = session.query(query);
      sce result;
      try {
         if (!cursor.moveToFirst()) {
            result = sfe.a;
         } else {
            int timeColumn = cursor.getColumnIndexOrThrow("call_creation_time_millis");
            int detailsColumn = cursor.getColumnIndexOrThrow("call_verification_details");
            scc builder = sce.e();
            do {
               Long creationTime = cursor.getLong(timeColumn);
               byte[] blob = cursor.getBlob(detailsColumn);
               tok registry = tok.b();
               builder.b(creationTime, (CallAttributes)tox.E(CallAttributes.DEFAULT_INSTANCE, blob, registry));
            } while (cursor.moveToNext());
            result = builder.a();
         }
      } catch (Throwable e) {
         if (cursor != null) {
            try {
               cursor.close();
            } catch (Throwable suppressed) {
               swg.a(e, suppressed);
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
