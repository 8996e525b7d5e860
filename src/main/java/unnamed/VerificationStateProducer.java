/*
 * Combines three producer inputs (call key, eligibility, cached lookup) and, once all are ready,
 * either looks the key up or answers at once with no info.
 */
package unnamed;

import java.util.List;

/**
 * Produces the verification info of the call: looked up by the call's key when the call is
 * eligible, else the lookup's "no info" result.
 */
public final class VerificationStateProducer extends AbstractProducer {
  private final tyk callKey;
  private final tyk eligible;
  private final tyk verificationLookup;

  public VerificationStateProducer(
      BindingProvider executorProvider,
      BindingProvider monitorProvider,
      tyk callKey,
      tyk eligible,
      tyk verificationLookup) {
    super(monitorProvider, LogTags.forClass(VerificationStateProducer.class), executorProvider);
    this.callKey = Producers.c(callKey);
    this.eligible = Producers.c(eligible);
    this.verificationLookup = Producers.c(verificationLookup);
  }

  @Override
  protected final ListenableFuture b() {
    // The order here fixes the indexes that c reads; if any input fails, the combined future fails
    // too.
    return Futures.allAsList(callKey.d(), eligible.d(), verificationLookup.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    List list = (List) input;
    String key = (String) list.get(0);
    boolean isEligible = (Boolean) list.get(1);
    CachedCallVerificationInfoLookup lookup = (CachedCallVerificationInfoLookup) list.get(2);
    // An ineligible call never touches the lookup: with eligible false, the result is an
    // already-done future holding NO_INFO whatever the key.
    return isEligible
        ? lookup.lookup(key)
        : Futures.immediateFuture(CachedCallVerificationInfoLookup.NO_INFO);
  }
}
