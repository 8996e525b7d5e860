package unnamed;

/** The category a download-manager log entry is filed under, by name. */
public final class ojq {
  public final String name;

  public ojq(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
