package unnamed;

/**
 * The four optional device facts that a device-info report may carry, each read from its own
 * provider (of an Optional) every time the report is built.
 */
public final class TelephonyInfoCache {
  public final uzm first;
  public final uzm second;
  public final uzm third;
  public final uzm fourth;

  public TelephonyInfoCache(uzm first, uzm second, uzm third, uzm fourth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }
}
