package unnamed;

/**
 * The download log's status-unit helper that the build placed under this name (the future
 * utilities once under it are {@link Futures}). Callers name a unit by its constant, counted from
 * one (0 stands for none); {@link #v} gives the number that goes into the message, counted from
 * zero.
 */
public final class IntervalUnitNumbers {
  private IntervalUnitNumbers() {}

  /** The message number of the unit constant (1 is the first unit, stored as 0). */
  public static int v(int unit) {
    if (unit == 0) {
      throw new NullPointerException("unit");
    }
    return unit - 1;
  }
}
