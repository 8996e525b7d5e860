package unnamed;

/** A typed metadata key that a {@link LogBuilder} statement carries to its {@link LogRecord}. */
public final class LogTag<T> {
  private final String name;
  private final Class<T> type;

  private LogTag(String name, Class<T> type) {
    this.name = name;
    this.type = type;
  }

  public static <T> LogTag<T> of(String name, Class<T> type) {
    return new LogTag<>(name, type);
  }

  @Override
  public String toString() {
    return name;
  }
}
