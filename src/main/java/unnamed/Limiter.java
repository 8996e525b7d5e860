/*
 * Reports size 1 for any span count, and itemIndex modulo spanCount, so 7 and 3 give 1.
 */
package unnamed;

public final class Limiter extends SpanSizeLookup {
  @Override
  public final int a(int spanCount) {
    return 1;
  }

  @Override
  public final int b(int itemIndex, int spanCount) {
    return itemIndex % spanCount;
  }
}
