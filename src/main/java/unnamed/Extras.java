package unnamed;

/** Immutable named values that travel with a download request or a pack. */
public final class Extras {
  public static final Extras EMPTY = new Extras(EmptyImmutableMap.INSTANCE);

  public final ImmutableMap values;

  public Extras(ImmutableMap values) {
    this.values = values;
  }

  public static ExtrasBuilder builder() {
    return new ExtrasBuilder();
  }

  /** The value under the key, or null. */
  public final Object get(String key) {
    return this.values.get(key);
  }

  /** The string under the key, or the default when there is none. */
  public final String getString(String key, String defaultValue) {
    Object value = this.values.get(key);
    return value instanceof String ? (String) value : defaultValue;
  }
}
