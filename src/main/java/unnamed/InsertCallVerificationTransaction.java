/*
 * Write step that inserts one prepared row into the call_verification table through the session.
 * VerificationTable.insertCallVerification builds the values and passes this step to table.write.
 */
package unnamed;

import android.content.ContentValues;

final class InsertCallVerificationTransaction implements TableWriteFunction {
   private final ContentValues values;

   public InsertCallVerificationTransaction(ContentValues values) {
      this.values = values;
   }

   @Override
   public final void a(TableTransaction session) {
      ContentValues values = this.values;
      int version = VerificationTable.VERSION;
      session.b("call_verification", values, 5);
   }
}
