/*
 * Singleton predicate that keeps only strings that are neither null nor empty;
 * VerifiedCallNumbersLoader uses it to drop blank numbers.
 */
package unnamed;

import java.util.function.Predicate;

final class NonEmptyStringPredicate implements Predicate {
  static final Predicate INSTANCE = new NonEmptyStringPredicate();

  private NonEmptyStringPredicate() {}

  @Override
  public final boolean test(Object str) {
    return !StringUtil.isNullOrEmpty((String) str);
  }
}
