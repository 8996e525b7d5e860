package unnamed;

import java.util.Map;

/**
 * Refreshes the phone lookup data source: its source gives the fresh lookup results by number,
 * which {@link PhoneLookupFillFunction} hands to the data source's pending names.
 */
public final class PhoneLookupFiller {
  /** Gives a future of the lookup results, number to CallerIdResponse. */
  public final Lazy<ListenableFuture> source;
  public final Map pendingNames;

  public PhoneLookupFiller(Lazy<ListenableFuture> source, Map pendingNames) {
    this.source = source;
    this.pendingNames = pendingNames;
  }
}
