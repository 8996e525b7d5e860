/*
 * Reusable statement that deletes every row of the ContactScore table.
 */
package unnamed;

final class ContactScoreDeleteQuery extends SharedSQLiteStatement {

  public ContactScoreDeleteQuery(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM ContactScore";
  }
}
