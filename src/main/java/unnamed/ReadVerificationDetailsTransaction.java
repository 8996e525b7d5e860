package unnamed;

import android.database.Cursor;

final class ReadVerificationDetailsTransaction implements CursorFunction {
   private final Query query;

   public ReadVerificationDetailsTransaction(Query query) {
      this.query = query;
   }

   @Override
   public final Object apply(DatabaseSession session) {
      Query query = this.query;
      int version = VerificationTable.VERSION;
      Cursor cursor = session.query(query);
      scb result;
      try {
         if (!cursor.moveToFirst()) {
            result = scb.c();
         } else {
            int detailsColumn = cursor.getColumnIndexOrThrow("call_verification_details");
            sbw builder = scb.B();
            do {
               byte[] blob = cursor.getBlob(detailsColumn);
               tok registry = tok.b();
               builder.g((CallAttributes)tox.E(CallAttributes.DEFAULT_INSTANCE, blob, registry));
            } while (cursor.moveToNext());
            result = builder.f();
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
