package unnamed;

/** The key of a data source: equal names give equal keys. */
public final class DataSourceKey {
  private final String name;

  private DataSourceKey(String name) {
    this.name = name;
  }

  public static DataSourceKey a(String name) {
    return new DataSourceKey(name);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof DataSourceKey && ((DataSourceKey) o).name.equals(name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  @Override
  public String toString() {
    return name;
  }
}
