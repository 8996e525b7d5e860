/*
 * A comparison where two nulls are equal and one null isn't.
 */
package unnamed;

/** Null-safe equality. */
public final class NullSafeEquals {
  private NullSafeEquals() {}

  public static boolean c(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }
}
