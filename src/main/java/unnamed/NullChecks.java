package unnamed;

/** Null checks of provided values and builder fields. */
public final class NullChecks {

  private NullChecks() {}

  public static <T> T checkNotNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  /** Returns {@code reference}; throws NullPointerException with {@code message} if it is null. */
  public static <T> T checkNotNull(T reference, String message) {
    if (reference == null) {
      throw new NullPointerException(message);
    }
    return reference;
  }

  /** Throws IllegalStateException naming {@code type} if a required builder value is unset. */
  public static void checkSet(Object value, Class<?> type) {
    if (value == null) {
      throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }
  }
}
