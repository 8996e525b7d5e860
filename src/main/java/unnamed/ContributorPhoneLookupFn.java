/*
 * Rekeys the merged FDN multimap. Each phone number key goes through NumberLookupFn with the
 * stored country code, and once every lookup succeeds, ResolveFuturesCallable rebuilds the
 * multimap under the resolved results while keeping the names as values.
 */
package unnamed;

final class ContributorPhoneLookupFn implements AsyncFunction {
  private final FixedDialingNumberPhoneLookupContributor contributor;
  private final String countryCode;

  public ContributorPhoneLookupFn(FixedDialingNumberPhoneLookupContributor fixedDialingNumberPhoneLookupContributor, String str) {
    this.contributor = fixedDialingNumberPhoneLookupContributor;
    this.countryCode = str;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    FixedDialingNumberPhoneLookupContributor fixedDialingNumberPhoneLookupContributor = this.contributor;
    String str = this.countryCode;
    Multimap multimap = (Multimap) obj;
    AsyncFunction numberLookupFn = new NumberLookupFn(fixedDialingNumberPhoneLookupContributor, str);
    ImmutableMapBuilder builder = ImmutableMap.builder();
    // A key whose lookup throws while starting is logged and skipped, so it does not fail the
    // whole step.
    for (Object key : multimap.keys()) {
      try {
        builder.put(key, numberLookupFn.apply(key));
      } catch (Exception e) {
        LogBuilder atInfo = FixedDialingNumberPhoneLookupContributor.logger.atInfo();
        atInfo.withCause(e);
        atInfo.withInjectedLogSite("com/android/dialer/fixeddialingnumber/impl/phonelookup/FixedDialingNumberPhoneLookupContributor",
            "transformKeyAsync", 260, "FixedDialingNumberPhoneLookupContributor.java");
        atInfo.log("AsyncFunction failed to apply");
      }
    }
    ImmutableMap futuresByKey = builder.build();
    // Waits for all key futures on the contributor's executor. If any of them fails, the returned
    // future fails too.
    return FutureTransforms.whenAllSucceed(futuresByKey.values()).call(new ResolveFuturesCallable(
        multimap, futuresByKey), fixedDialingNumberPhoneLookupContributor.executor);
  }
}
