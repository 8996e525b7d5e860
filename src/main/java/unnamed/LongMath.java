package unnamed;

/** Overflow-checked long arithmetic. */
public final class LongMath {

  private LongMath() {}

  /** Returns {@code a + b}; throws ArithmeticException if the sum overflows. */
  public static long e(long a, long b) {
    return Math.addExact(a, b);
  }
}
