package unnamed;

/** The name of a synclet. */
public final class rmk {
  public final String name;

  private rmk(String name) {
    this.name = name;
  }

  public static rmk a(String name) {
    return new rmk(name);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof rmk && ((rmk) o).name.equals(name);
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
