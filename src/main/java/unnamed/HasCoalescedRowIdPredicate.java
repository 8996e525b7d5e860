/*
 * Passes rows whose lookup record, or the default record when none is set, has a positive photoId;
 * CallLogUiContentFetcher applies it before building lookup keys, so zero or negative ids never
 * become keys.
 */
package unnamed;

import java.util.function.Predicate;

final class HasCoalescedRowIdPredicate implements Predicate {
  static final Predicate HAS_ROW_ID_FILTER;

  static {
    HAS_ROW_ID_FILTER = new HasCoalescedRowIdPredicate();
  }

  private HasCoalescedRowIdPredicate() {}

  @Override
  public final boolean test(final Object o) {
    PhoneLookupRecord details = ((RealtimeRow)o).lookupRecord;
    if (details == null) {
      details = PhoneLookupRecord.DEFAULT_INSTANCE;
    }

    if (details.photoId > 0L) {
      return true;
    }

    return false;
  }

}
