package unnamed;

/** The key of a data source: equal names give equal keys. */
public final class rbs {
  private final String name;

  private rbs(String name) {
    this.name = name;
  }

  public static rbs a(String name) {
    return new rbs(name);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof rbs && ((rbs) o).name.equals(name);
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
