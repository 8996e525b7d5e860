package unnamed;

/**
 * The four optional device facts that a device-info report may carry, each read from its own
 * provider (of an Optional) every time the report is built.
 */
public final class TelephonyInfoCache {
  public final BindingProvider first;
  public final BindingProvider second;
  public final BindingProvider third;
  public final BindingProvider fourth;

  public TelephonyInfoCache(BindingProvider first, BindingProvider second, BindingProvider third, BindingProvider fourth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }
}
