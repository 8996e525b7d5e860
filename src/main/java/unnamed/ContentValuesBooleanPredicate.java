/*
 * Tests whether a ContentValues entry for one fixed column reads as the integer 0 or 1.
 */
package unnamed;

import android.content.ContentValues;

import java.util.function.Predicate;

/** Matches content values whose column holds 0 or 1. */
public final class ContentValuesBooleanPredicate implements Predicate {

  private final String columnName;

  public ContentValuesBooleanPredicate(String columnName) {
    this.columnName = columnName;
  }

  @Override
  public final boolean test(Object contentValuesObj) {
    String columnName = this.columnName;

    ContentValues contentValues = (ContentValues) contentValuesObj;
    // getAsInteger yields null for a missing or null value, which fails the test; for example, 1
    // passes while 2 or -1 fail.
    Integer integer = contentValues.getAsInteger(columnName);
    if (integer == null) {
      return false;
    } else if (integer.intValue() == 0) {
      return true;
    } else if (integer.intValue() == 1) {
      return true;
    }
    return false;
  }
}
