package unnamed;

/** A pair of a normalized phone number, and a score. */
public final class ScoredNumber {
  /**
   * Primary key of the ContactScore table, which must not be null.
   */
  public final String normalizedNumber;
  public final double score;

  public ScoredNumber(String number, double score) {
    this.normalizedNumber = number;
    this.score = score;
  }
}
