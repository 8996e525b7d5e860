/*
 * For one key of the FDN multimap, waits for the repository's cached supplier value and transforms
 * it on the repository's executor with a GdwPairFunction built from that key and the request.
 * lookupNumbers combines these results to decide which entries match.
 */
package unnamed;

final class RequestLookupFn implements AsyncFunction {
  private final FixedDialingNumberPhoneLookupContributor contributor;
  private final ProtoMessage request;

  public RequestLookupFn(FixedDialingNumberPhoneLookupContributor fixedDialingNumberPhoneLookupContributor, ProtoMessage protoMessage) {
    this.contributor = fixedDialingNumberPhoneLookupContributor;
    this.request = protoMessage;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    FixedDialingNumberPhoneLookupContributor fixedDialingNumberPhoneLookupContributor = this.contributor;
    ProtoMessage protoMessage = this.request;
    ProtoMessage protoMessage2 = (ProtoMessage) obj;
    ContactLookupRepository gdwRepository = fixedDialingNumberPhoneLookupContributor.phoneLookupHelper;
    return FutureTransforms.transform(
        gdwRepository.cachedSupplier.get(), new GdwPairFunction(protoMessage2, protoMessage), gdwRepository.executor);
  }
}
