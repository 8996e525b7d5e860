/*
 * This is the async step of a single lookup. Applied to the finished FDN multimap, it passes that
 * multimap and the request captured at construction to lookupNumbers and returns its future of
 * matching names.
 */
package unnamed;

final class ContributorLookupFn implements AsyncFunction {
  private final FixedDialingNumberPhoneLookupContributor contributor;
  private final ProtoMessage request;

  public ContributorLookupFn(FixedDialingNumberPhoneLookupContributor fixedDialingNumberPhoneLookupContributor, ProtoMessage protoMessage) {
    this.contributor = fixedDialingNumberPhoneLookupContributor;
    this.request = protoMessage;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    FixedDialingNumberPhoneLookupContributor fixedDialingNumberPhoneLookupContributor = this.contributor;
    ProtoMessage protoMessage = this.request;
    return fixedDialingNumberPhoneLookupContributor.lookupNumbers((Multimap) obj, protoMessage);
  }
}
