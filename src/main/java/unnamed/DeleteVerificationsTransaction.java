/*
 * Runs one stored delete query as a SQL transaction step: run converts the query into a statement
 * and executes it on the connection it is given.
 */
package unnamed;

public final class DeleteVerificationsTransaction implements SqlTransaction {
   private final SqlQuery deleteQuery;

   public DeleteVerificationsTransaction(SqlQuery deleteQuery) {
      this.deleteQuery = deleteQuery;
   }

   @Override
   public final void run(SqlConnection session) {
      SqlQuery deleteQuery = this.deleteQuery;
      int version = VerificationTable.VERSION;
      session.execute(deleteQuery.toStatement());
   }
}
