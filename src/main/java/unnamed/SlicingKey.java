package unnamed;

/** Stand-in for the pack download library's key of a slicing strategy: its name. */
public final class SlicingKey {
  public final String name;

  public SlicingKey(String name) {
    this.name = name;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof SlicingKey && ((SlicingKey) other).name.equals(name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }
}
