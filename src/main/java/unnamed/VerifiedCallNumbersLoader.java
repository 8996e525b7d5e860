/*
 * Second step of getVerifiedCallsForCountry: it looks up the businesses behind the loaded entries
 * when the lift-rate experiment is on.
 */
package unnamed;

import java.util.Set;

final class VerifiedCallNumbersLoader implements AsyncFunction {
  private final CallVerifierImpl verifier;

  public VerifiedCallNumbersLoader(CallVerifierImpl verifier) {
    this.verifier = verifier;
  }

  @Override
  public final ListenableFuture apply(Object callMap) {
    CallVerifierImpl verifier = this.verifier;
    ImmutableMap callMap2 = (ImmutableMap) callMap;
    // With the experiment off, the loaded map is returned unchanged and no business lookups are
    // made.
    if (!verifier.liftRateExperiment.isEnabled()) {
      return Futures.immediateFuture(callMap2);
    }
    // Each distinct non-blank number is collected once, so a number shared by several entries is
    // looked up a single time.
    Set phoneNumbers =
        (Set)
            callMap2.values().stream()
                .map(VerifiedCallNameExtractor.INSTANCE)
                .filter(NonEmptyStringPredicate.INSTANCE)
                .distinct()
                .collect(CollectorUtils.MULTIMAP_COLLECTOR);
    VerifiedCallManager verifiedCallManager = verifier.verifiedCallManager;
    // getClass() throws NullPointerException if the manager is null, before the lambda captures
    // it.
    verifiedCallManager.getClass();
    // When all lookups finish, VerifiedCallMapFilter builds the result map.
    return FutureTransforms.transform(
        CollectionFutures.transformAll(
            phoneNumbers,
            phoneNumber -> verifiedCallManager.lookupBusinessNumber((String) phoneNumber)),
        new VerifiedCallMapFilter(verifier, callMap2),
        verifier.executor);
  }
}
