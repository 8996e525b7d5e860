package unnamed;

/** A named flag and the int value it has now. */
public final class FlagValue {
  public final String name;
  public final int value;

  private FlagValue(String name, int value) {
    this.name = name;
    this.value = value;
  }

  public static FlagValue create(String name, int value) {
    return new FlagValue(name, value);
  }
}
