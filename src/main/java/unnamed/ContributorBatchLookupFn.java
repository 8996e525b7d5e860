/*
 * This is the async step of a batch lookup. Once the FDN multimap is ready, it runs the
 * contributor's lookupNumbers against that one multimap for every request key, and
 * CollectionFutures.transformAll combines the resulting futures.
 */
package unnamed;

final class ContributorBatchLookupFn implements AsyncFunction {
  private final FixedDialingNumberPhoneLookupContributor contributor;
  private final ImmutableMap requestMap;

  public ContributorBatchLookupFn(FixedDialingNumberPhoneLookupContributor fixedDialingNumberPhoneLookupContributor, ImmutableMap immutableMap) {
    this.contributor = fixedDialingNumberPhoneLookupContributor;
    this.requestMap = immutableMap;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    FixedDialingNumberPhoneLookupContributor fixedDialingNumberPhoneLookupContributor = this.contributor;
    ImmutableMap immutableMap = this.requestMap;
    // The input is the rekeyed multimap from queryFdnList. Only the request map's keys are used,
    // never its values.
    Multimap multimap = (Multimap) obj;
    return CollectionFutures.transformAll(immutableMap.keySet(),
        request -> fixedDialingNumberPhoneLookupContributor.lookupNumbers(multimap, (ProtoMessage) request));
  }
}
