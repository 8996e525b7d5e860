/*
 * Maps a row to the decimal string of its lookup record's photoId, using the default record when
 * none is set; these strings are the lookup keys for icon configs.
 */
package unnamed;

import java.util.function.Function;

final class CoalescedRowIdStringMapper implements Function {
  static final Function ROW_ID_STRING_MAPPER;

  static {
    ROW_ID_STRING_MAPPER = new CoalescedRowIdStringMapper();
  }

  private CoalescedRowIdStringMapper() {}

  @Override
  public final Object apply(final Object o) {
    PhoneLookupRecord details = ((RealtimeRow)o).lookupRecord;
    if (details == null) {
      details = PhoneLookupRecord.DEFAULT_INSTANCE;
    }

    return String.valueOf(details.photoId);
  }
}
