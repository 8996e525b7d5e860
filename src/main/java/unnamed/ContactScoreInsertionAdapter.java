/*
 * Inserts ScoredNumber rows into ContactScore, binding the number and then the score for each row.
 */
package unnamed;

final class ContactScoreInsertionAdapter extends EntityInsertionAdapter {

  public ContactScoreInsertionAdapter(RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `ContactScore` (`normalizedNumber`,`score`) VALUES (?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object entityRef) {
    // Placeholder 1 takes the number, or null, and placeholder 2 the score; under INSERT OR IGNORE
    // a duplicate number leaves the stored row unchanged.
    ScoredNumber scoredNumber = (ScoredNumber) entityRef;
    if (scoredNumber.normalizedNumber == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, scoredNumber.normalizedNumber);
    }
    stmt.bindDouble(2, scoredNumber.score);
  }
}
