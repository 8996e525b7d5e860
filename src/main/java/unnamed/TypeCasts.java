package unnamed;

/** Checked casts to a type known only at run time. */
public final class TypeCasts {
  private TypeCasts() {}

  /** The value as the type; a value of another type throws ClassCastException. */
  public static <T> T cast(Object value, Class<T> type) {
    return type.cast(value);
  }
}
