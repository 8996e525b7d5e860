/*
 * Looks up business information for the call's verified number, if there is one. b() combines two
 * dependency futures through Futures.allAsList, and c() takes the call manager from index 0 and an
 * Optional number from index 1. It either delegates to lookupBusinessNumber with that number or
 * returns an already-completed future holding Optional.empty().
 */
package unnamed;

import java.util.List;
import java.util.Optional;

/** Produces business information for the incoming number. */
public final class BusinessNumberInfoProducer extends AbstractProducer {
  private final tyk lookupProvider;
  private final tyk businessNumberProvider;

  public BusinessNumberInfoProducer(
      BindingProvider uiFactory,
      BindingProvider executor,
      tyk lookupProvider,
      tyk businessNumberProvider) {
    super(executor, LogTags.forClass(BusinessNumberInfoProducer.class), uiFactory);
    this.lookupProvider = Producers.c(lookupProvider);
    this.businessNumberProvider = Producers.c(businessNumberProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(lookupProvider.d(), businessNumberProvider.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    VerifiedCallManager verifiedCallManager = (VerifiedCallManager) ((List) input).get(0);
    Optional verifiedCallNumber = (Optional) ((List) input).get(1);

    Optional verifiedCallNumber2 = verifiedCallNumber;
    // With no number there is nothing to look up, so the manager is not called at all.
    if (verifiedCallNumber2.isPresent()) {
      return verifiedCallManager.lookupBusinessNumber(((VerifiedCallNumber) verifiedCallNumber2.get()).number);
    }

    return Futures.immediateFuture(Optional.empty());
  }
}
