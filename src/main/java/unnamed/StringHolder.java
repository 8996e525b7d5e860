package unnamed;

/** Holds a single string value. */
public final class StringHolder {
  /**
   * Final field, set once by the constructor.
   */
  public final String value;

  public StringHolder(String value) {
    this.value = value;
  }
}
