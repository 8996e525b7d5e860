/*
 * Three boxed counters, each null until assigned; unboxing an unset one throws.
 */
package unnamed;

public final class CallLogCounts {
  public Integer firstCount;
  public Integer secondCount;
  public Integer thirdCount;
}
