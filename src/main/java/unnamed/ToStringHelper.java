package unnamed;

/** Builds a {@code name{key=value, ...}} text for a toString method. */
public final class ToStringHelper {

  private final StringBuilder fields = new StringBuilder();
  private final String className;
  private boolean omitNullValues;

  ToStringHelper(String className) {
    this.className = className;
  }

  public ToStringHelper add(String name, Object value) {
    if (value != null || !omitNullValues) {
      fields.append(fields.length() == 0 ? "" : ", ").append(name).append('=').append(value);
    }
    return this;
  }

  public ToStringHelper add(String name, boolean value) {
    return add(name, (Object) value);
  }

  public ToStringHelper add(String name, int value) {
    return add(name, (Object) value);
  }

  /** Leaves out the fields added later with a null value. */
  public ToStringHelper omitNullValues() {
    omitNullValues = true;
    return this;
  }

  @Override
  public String toString() {
    return className + '{' + fields + '}';
  }
}
