package unnamed;

/** A named field that a metric is keyed by, and the type of its values (text or true/false). */
public final class MetricField {
  public final String name;
  public final Class<?> type;

  private MetricField(String name, Class<?> type) {
    this.name = name;
    this.type = type;
  }

  public static MetricField ofString(String name) {
    return new MetricField(name, String.class);
  }

  public static MetricField ofBoolean(String name) {
    return new MetricField(name, Boolean.class);
  }
}
