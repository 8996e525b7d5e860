/*
 * Gives static checks of arguments, state and nulls. Each check passes its arguments unchanged to
 * the Preconditions method of the same name and parameters, so the exceptions and messages are
 * whatever Preconditions gives. toStringHelper only constructs a ToStringHelper for the class
 * name.
 */
package unnamed;

/**
 * Checks of arguments, state and nulls, as in {@link Preconditions}, and the start of a
 * {@link ToStringHelper}.
 */
public final class Checks {

  /**
   * The private constructor means no instance can be made; only the static methods are used.
   */
  private Checks() {}

  public static void checkArgument(boolean expression) {
    Preconditions.checkArgument(expression);
  }

  public static void checkArgument(boolean expression, Object message) {
    Preconditions.checkArgument(expression, message);
  }

  /**
   * The template and its arguments are passed on unformatted; any formatting happens in
   * Preconditions.
   */
  public static void checkArgument(boolean expression, String template, Object... args) {
    Preconditions.checkArgument(expression, template, args);
  }

  public static void checkState(boolean expression) {
    Preconditions.checkState(expression);
  }

  public static void checkState(boolean expression, Object message) {
    Preconditions.checkState(expression, message);
  }

  public static void checkState(boolean expression, String template, Object... args) {
    Preconditions.checkState(expression, template, args);
  }

  /**
   * The reference is returned, so a value can be checked and assigned in one expression.
   */
  public static <T> T checkNotNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  public static <T> T checkNotNull(T reference, Object message) {
    return Preconditions.checkNotNull(reference, message);
  }

  public static <T> T checkNotNull(T reference, String template, Object... args) {
    return Preconditions.checkNotNull(reference, template, args);
  }

  /** Starts a {@code name{key=value, ...}} text. */
  public static ToStringHelper toStringHelper(String className) {
    return new ToStringHelper(className);
  }
}
