/*
 * Forwards each check unchanged to the matching Preconditions method, so a failure throws the same
 * exception type with the same message.
 */
package unnamed;

/** State, argument and null checks of the generated component code, as in {@link Preconditions}. */
public final class Preconditions3 {

  private Preconditions3() {}

  public static void checkState(boolean expression) {
    Preconditions.checkState(expression);
  }

  public static void checkState(boolean expression, Object message) {
    Preconditions.checkState(expression, message);
  }

  /**
   * The template is formatted only on failure, and leftover arguments go in brackets: "size %s"
   * with 3 and 4 gives "size 3 [4]".
   */
  public static void checkArgument(boolean expression, String template, Object... args) {
    Preconditions.checkArgument(expression, template, args);
  }

  public static <T> T checkNotNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  public static <T> T checkNotNull(T reference, Object message) {
    return Preconditions.checkNotNull(reference, message);
  }
}
