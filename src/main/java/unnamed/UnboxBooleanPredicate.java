/*
 * Shared predicate that unboxes a Boolean for DirtyCheckStep's anyTrue, where a null value fails
 * checkNotNull instead of unboxing.
 */
package unnamed;

final class UnboxBooleanPredicate implements ValuePredicate {
  static final ValuePredicate INSTANCE = new UnboxBooleanPredicate();

  private UnboxBooleanPredicate() {}

  @Override
  public final boolean test(Object o) {
    Boolean bool = (Boolean) o;
    Checks.checkNotNull(bool);
    return bool.booleanValue();
  }
}
