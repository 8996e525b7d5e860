/*
 * Shared predicate that accepts only non-empty CharSequences. Null counts as empty, and any other
 * type throws ClassCastException.
 */
package unnamed;

import android.text.TextUtils;

import java.util.function.Predicate;

final class NonEmptyPredicate implements Predicate {
  static final Predicate NON_EMPTY = new NonEmptyPredicate();

  private NonEmptyPredicate() {}

  @Override
  public final boolean test(Object o) {
    return !TextUtils.isEmpty((CharSequence) o);
  }
}
