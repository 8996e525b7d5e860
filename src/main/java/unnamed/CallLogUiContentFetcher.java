/*
 * Turns three completed futures into parts of the call log UI content. It stores the rows and
 * rttConfiguration in the shared builder and returns a future of an icon config map keyed by each
 * row's startMillis. The icon map is not set on the builder here; WifiIconsConfigSetter takes such
 * a map, stores it and builds. When resultCache offers a resolver, icons are looked up by row
 * photo id and mapped by CoalescedRowIconsFunction on the components' executor; otherwise each row
 * gets the default config.
 */
package unnamed;

import java.util.Iterator;
import java.util.Optional;

final class CallLogUiContentFetcher implements AsyncCallable {

  private final CallLogUiComponents components;
  private final ListenableFuture coalescedRowsFuture;
  private final ListenableFuture rttConfigFuture;
  private final ListenableFuture wifiIconsFuture;
  private final CallLogUiContentBuilder builder;


  public CallLogUiContentFetcher(final CallLogUiComponents components, final ListenableFuture coalescedRowsFuture, final ListenableFuture rttConfigFuture, final ListenableFuture wifiIconsFuture,
                                 final CallLogUiContentBuilder builder) {
    this.components = components;
    this.coalescedRowsFuture = coalescedRowsFuture;
    this.rttConfigFuture = rttConfigFuture;
    this.wifiIconsFuture = wifiIconsFuture;
    this.builder = builder;
  }

  @Override
  public final ListenableFuture call() throws Exception {
    CallLogUiComponents components = this.components;
    ListenableFuture coalescedRowsFuture = this.coalescedRowsFuture;
    ListenableFuture rttConfigFuture = this.rttConfigFuture;
    ListenableFuture wifiIconsFuture = this.wifiIconsFuture;
    CallLogUiContentBuilder builder = this.builder;

    Optional coalescedRows = (Optional) Futures.getDone(coalescedRowsFuture);
    RttConfiguration rttConfiguration = (RttConfiguration) Futures.getDone(rttConfigFuture);
    // Passed to CoalescedRowIconsFunction as the default for rows without a resolved config; the
    // path without a resolver ignores it and uses DEFAULT_INSTANCE.
    WifiCallingIconsConfig fallbackIcons = (WifiCallingIconsConfig) Futures.getDone(wifiIconsFuture);
    builder.setRttConfiguration(rttConfiguration);
    if (coalescedRows == null) {
      throw new NullPointerException("Null optionalCoalescedRows");
    }

    builder.optionalCoalescedRows = coalescedRows;
    ImmutableMap iconsByRow;
    if (!coalescedRows.isPresent()) {
      iconsByRow = EmptyImmutableMap.INSTANCE;
    } else {
      // Only rows with a positive photoId contribute keys, as strings; for example, photo ids 7
      // and 0 give just the key "7".
      final ImmutableSet keys = (ImmutableSet) ((RealtimeRowList) coalescedRows.get()).rows.stream()
              .filter(HasCoalescedRowIdPredicate.HAS_ROW_ID_FILTER)
              .map(CoalescedRowIdStringMapper.ROW_ID_STRING_MAPPER)
              .collect(CollectorUtils.MULTIMAP_COLLECTOR);
      final ImmutableMapBuilder mapBuilder = new ImmutableMapBuilder();
      // An empty Optional means there is no resolver, and the loop below assigns default icons
      // instead.
      final Optional iconsResolver = components.resultCache.getIfEnabled();

      if (iconsResolver.isPresent()) {
        // Returns early; the map builder is filled later inside CoalescedRowIconsFunction, once
        // the lookup completes.
        return FutureTransforms.transform(((WifiCallingIconsConfigProvider) iconsResolver.get()).getConfigForAccounts(keys), new CoalescedRowIconsFunction(coalescedRows, mapBuilder, fallbackIcons), components.executor);
      }

      final WifiCallingIconsConfig defaultIcons = WifiCallingIconsConfig.DEFAULT_INSTANCE;
      final Iterator rows = ((RealtimeRowList) coalescedRows.get()).rows.iterator();
      while (rows.hasNext()) {
        mapBuilder.put(((RealtimeRow) rows.next()).startMillis, defaultIcons);
      }

      iconsByRow = mapBuilder.build();
    }
    // When the rows Optional is empty, the result is an empty map, still wrapped in a completed
    // future.
    return Futures.immediateFuture(iconsByRow);
  }
}
