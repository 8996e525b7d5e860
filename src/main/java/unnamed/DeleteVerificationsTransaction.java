package unnamed;

public final class DeleteVerificationsTransaction implements Transaction {
   private final DeleteQuery deleteQuery;

   public DeleteVerificationsTransaction(DeleteQuery deleteQuery) {
      this.deleteQuery = deleteQuery;
   }

   @Override
   public final void execute(DatabaseSession session) {
      DeleteQuery deleteQuery = this.deleteQuery;
      int version = VerificationTable.VERSION;
      session.execute(deleteQuery.toStatement());
   }
}
