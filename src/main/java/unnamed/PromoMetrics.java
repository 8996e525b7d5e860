package unnamed;

/**
 * One named value of the app's state that promotions can target, such as whether a feature is
 * enabled (1) or not (0).
 */
public final class PromoMetrics {
  public final String name;
  public final int value;

  private PromoMetrics(String name, int value) {
    this.name = name;
    this.value = value;
  }

  public static PromoMetrics of(String name, int value) {
    return new PromoMetrics(name, value);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof PromoMetrics
        && ((PromoMetrics) o).name.equals(name)
        && ((PromoMetrics) o).value == value;
  }

  @Override
  public int hashCode() {
    return name.hashCode() * 31 + value;
  }

  @Override
  public String toString() {
    return name + "=" + value;
  }
}
