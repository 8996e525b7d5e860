/*
 * Builds the per-row icon map once the resolved configs arrive. If a row's photoId is positive and
 * present as a string key in the lookup result, it selects that config; every other row gets
 * defaultIcons. Entries are keyed by startMillis in the builder passed in, which is then built and
 * returned.
 */
package unnamed;

import java.util.Iterator;
import java.util.Optional;

final class CoalescedRowIconsFunction implements Function {
  private final Optional coalescedRows;
  private final ImmutableMapBuilder resultBuilder;
  private final WifiCallingIconsConfig defaultIcons;

  public CoalescedRowIconsFunction(final Optional coalescedRows, final ImmutableMapBuilder resultBuilder, final WifiCallingIconsConfig defaultIcons) {
    this.coalescedRows = coalescedRows;
    this.resultBuilder = resultBuilder;
    this.defaultIcons = defaultIcons;
  }

  @Override
  public final Object apply(final Object o) {
    final Optional coalescedRows = this.coalescedRows;
    final ImmutableMapBuilder resultBuilder = this.resultBuilder;
    final WifiCallingIconsConfig defaultIcons = this.defaultIcons;
    final ImmutableMap iconsByKey = (ImmutableMap)o;
    // Calls get() unchecked, so this must run only when rows are present, as
    // CallLogUiContentFetcher ensures.
    final Iterator rows = ((RealtimeRowList)coalescedRows.get()).rows.iterator();

    while(rows.hasNext()) {
      final RealtimeRow row = (RealtimeRow)rows.next();
      PhoneLookupRecord details = row.lookupRecord;
      // A row without a lookup record falls back to the default record, whose photoId decides the
      // branch below.
      if (details == null) {
        details = PhoneLookupRecord.DEFAULT_INSTANCE;
      }

      final long photoId = details.photoId;
      // Example: photoId 42 with the key "42" in the result uses that config; photoId 42 without
      // that key, or photoId 0, gets defaultIcons.
      if (photoId > 0L && iconsByKey.containsKey(String.valueOf(photoId))) {
        resultBuilder.put(row.startMillis, (WifiCallingIconsConfig)iconsByKey.get(String.valueOf(photoId)));
      } else {
        resultBuilder.put(row.startMillis, defaultIcons);
      }
    }

    return resultBuilder.build();
  }
}
