/*
 * Turns one FDN content-provider cursor into a multimap from number to name, with one entry per
 * row. A null or empty cursor is logged and yields an empty multimap, so one unreadable or empty
 * table does not fail the merge.
 */
package unnamed;

import android.database.Cursor;

/**
 * Generates a multimap from the FDN cursor.
 */
final class CursorNameNumberParser implements Function {
  /**
   * Shared stateless instance; the private constructor leaves this as the only one.
   */
  static final Function instance = new CursorNameNumberParser();

  private CursorNameNumberParser() {}

  @Override
  public final Object apply(Object obj) {
    Cursor cursor = (Cursor) obj;
    Multimap create = Multimaps.create();
    if (cursor == null) {
      LogBuilder atSevere = FixedDialingNumberPhoneLookupContributor.logger.atSevere();
      atSevere.withInjectedLogSite(
          "com/android/dialer/fixeddialingnumber/impl/phonelookup/FixedDialingNumberPhoneLookupContributor", "lambda$getFdnListFromUri$6", 221, "FixedDialingNumberPhoneLookupContributor.java");
      atSevere.log("null cursor");
    } else if (cursor.moveToFirst()) {
      // The column indexes are resolved once, before the loop. A cursor without either column
      // makes getColumnIndexOrThrow throw IllegalArgumentException.
      int columnIndexOrThrow = cursor.getColumnIndexOrThrow("name");
      int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("number");
      do {
        create.put(cursor.getString(columnIndexOrThrow2), cursor.getString(columnIndexOrThrow));
      } while (cursor.moveToNext());
    } else {
      LogBuilder atInfo = FixedDialingNumberPhoneLookupContributor.logger.atInfo();
      atInfo.withInjectedLogSite(
          "com/android/dialer/fixeddialingnumber/impl/phonelookup/FixedDialingNumberPhoneLookupContributor", "lambda$getFdnListFromUri$6", 226, "FixedDialingNumberPhoneLookupContributor.java");
      atInfo.log("empty cursor");
    }
    return create;
  }
}
