/*
 * Holds three int counters as a mutable value object with field-by-field equality, a matching hash
 * and a readable string form. Two instances are equal exactly when all three counters match, so an
 * instance used as a map key must not be changed after insertion.
 */
package unnamed;

public final class AnnotatedCallLogPopMetrics {
  public int numberRowsThatDidPop;
  public int numberRowsThatDidNotPop;
  public int maxBindPosition;

  public AnnotatedCallLogPopMetrics() {}

  public AnnotatedCallLogPopMetrics(int numberRowsThatDidPop, int numberRowsThatDidNotPop, int maxBindPosition) {
    this.numberRowsThatDidPop = numberRowsThatDidPop;
    this.numberRowsThatDidNotPop = numberRowsThatDidNotPop;
    this.maxBindPosition = maxBindPosition;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AnnotatedCallLogPopMetrics) {
      AnnotatedCallLogPopMetrics that = (AnnotatedCallLogPopMetrics) o;
      if (numberRowsThatDidPop == that.numberRowsThatDidPop
          && numberRowsThatDidNotPop == that.numberRowsThatDidNotPop
          && maxBindPosition == that.maxBindPosition) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in declaration order: a constant is XORed with the first counter, then the
    // running hash is multiplied by 1000003 and the next field is XORed in. Swapping two counters'
    // values therefore usually changes the hash.
    return ((numberRowsThatDidPop ^ 0xf4243) * 1000003 ^ numberRowsThatDidNotPop) * 1000003 ^ maxBindPosition;
  }

  @Override
  public final String toString() {
    int numberRowsThatDidPop = this.numberRowsThatDidPop;
    int numberRowsThatDidNotPop = this.numberRowsThatDidNotPop;
    int maxBindPosition = this.maxBindPosition;
    return new StringBuilder(126).append("AnnotatedCallLogPopMetrics{numberRowsThatDidPop=").append(numberRowsThatDidPop)
        .append(", numberRowsThatDidNotPop=").append(numberRowsThatDidNotPop).append(", maxBindPosition=")
        .append(maxBindPosition).append("}")
        .toString();
  }
}
