package unnamed;

public final class DeleteVerificationsTransaction implements Transaction {
   private final SqlQuery deleteQuery;

   public DeleteVerificationsTransaction(SqlQuery deleteQuery) {
      this.deleteQuery = deleteQuery;
   }

   @Override
   public final void execute(SqlConnection session) {
      SqlQuery deleteQuery = this.deleteQuery;
      int version = VerificationTable.VERSION;
      session.execute(deleteQuery.toStatement());
   }
}
