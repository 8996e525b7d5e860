/*
 * Stateless predicate that inverts a Boolean, so true yields false and false yields true. Any
 * other type fails the cast.
 */
package unnamed;

public final class NegatingBooleanPredicate implements ValuePredicate {
  public static final ValuePredicate INSTANCE = new NegatingBooleanPredicate();

  private NegatingBooleanPredicate() {}

  @Override
  public final boolean test(Object obj) {
    return !((Boolean) obj).booleanValue();
  }
}
