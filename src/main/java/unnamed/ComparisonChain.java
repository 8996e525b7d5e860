package unnamed;

/**
 * A comparison chain: compares pairs in turn until one differs, then keeps that result. Start
 * with {@link #b} and finish with {@link #c()}.
 */
public final class ComparisonChain {

  /** The start of a chain: nothing compared yet. */
  public static final ComparisonChain b = new ComparisonChain(0);
  private static final ComparisonChain LESS = new ComparisonChain(-1);
  private static final ComparisonChain GREATER = new ComparisonChain(1);

  private final int result;

  private ComparisonChain(int result) {
    this.result = result;
  }

  private static ComparisonChain of(int comparison) {
    return comparison < 0 ? LESS : comparison > 0 ? GREATER : b;
  }

  /** Compares two comparables, unless an earlier pair already differed. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public ComparisonChain a(Comparable left, Comparable right) {
    return result != 0 ? this : of(left.compareTo(right));
  }

  /** Compares two ints, unless an earlier pair already differed. */
  public ComparisonChain b(int left, int right) {
    return result != 0 ? this : of(Integer.compare(left, right));
  }

  /** Returns the result: negative, zero or positive. */
  public int c() {
    return result;
  }
}
