/*
 * Keeps only pending mutation entries whose ContentValues contain both "number_attributes" and
 * "number"; entries missing either are dropped before they become update operations, so values
 * with only "number" are skipped.
 */
package unnamed;

import android.content.ContentValues;

import java.util.Map;
import java.util.function.Predicate;

final class NumberAttributesPredicate implements Predicate {
  static final Predicate NUMBER_ATTRIBUTES_FILTER;

  static {
    NUMBER_ATTRIBUTES_FILTER = new NumberAttributesPredicate();
  }

  private NumberAttributesPredicate() {}

  @Override
  public final boolean test(final Object o) {
    final Map.Entry entry = (Map.Entry)o;
    if (!((ContentValues)entry.getValue()).containsKey("number_attributes") || !((ContentValues)entry.getValue()).containsKey("number")) {
      return false;
    }

    return true;
  }
}
