package unnamed;

import java.util.Optional;

/** Looks up verification information about a business. */
public final class BusinessInfoLookup2 {
  private final ListeningExecutorService executor;
  private final CallRegistry businessInfoRegistry;

  public BusinessInfoLookup2(ListeningExecutorService executor, CallRegistry businessInfoRegistry) {
    this.executor = executor;
    this.businessInfoRegistry = businessInfoRegistry;
  }

  /**
   * Looks up the verification information of a business, falling back to the default request
   * when no component is registered for it.
   */
  public final ListenableFuture lookupBusinessInfo(String businessId) {
    Optional<ComponentHolder> businessInfoSource = businessInfoRegistry.getCallScope(businessId);

    // With no component registered for the business id, the default request is returned and no
    // lookup is attempted.
    if (!businessInfoSource.isPresent()) {
      return Futures.immediateFuture(UpdateCallerStatusRequest.DEFAULT_INSTANCE);
    }

    BusinessInfoSource source =
        ((BusinessInfoSource) businessInfoSource.get().get(BusinessInfoSource.class));

    // VerificationLookupFallback is attached for Exception and runs on the executor given to the
    // constructor.
    return TracedFuture.from(source.getBusinessInfo().verificationFuture)
        .catching(Exception.class, VerificationLookupFallback.INSTANCE, executor);
  }
}
