package unnamed;

import android.content.ContentValues;

final class InsertCallVerificationTransaction implements Transaction {
   private final ContentValues values;

   public InsertCallVerificationTransaction(ContentValues values) {
      this.values = values;
   }

   @Override
   public final void execute(DatabaseSession session) {
      ContentValues values = this.values;
      int version = VerificationTable.VERSION;
      session.insert("call_verification", values, 5);
   }
}
