package unnamed;

import java.util.Optional;

/** Looks up verification information about a business. */
public final class BusinessInfoLookup2 {
  private final ssv executor;
  private final CallRegistry businessInfoRegistry;

  public BusinessInfoLookup2(ssv executor, CallRegistry businessInfoRegistry) {
    this.executor = executor;
    this.businessInfoRegistry = businessInfoRegistry;
  }

  /**
   * Looks up the verification information of a business, falling back to the default request
   * when no component is registered for it.
   */
  public final sss lookupBusinessInfo(String businessId) {
    Optional<ComponentHolder> businessInfoSource = businessInfoRegistry.findComponent(businessId);

    // With no component registered for the business id, the default request is returned and no
    // lookup is attempted.
    if (!businessInfoSource.isPresent()) {
      return ssn.c(UpdateCallerStatusRequest.instance);
    }

    BusinessInfoSource source =
        ((BusinessInfoSource) businessInfoSource.get().get(BusinessInfoSource.class));

    // VerificationLookupFallback is attached for Exception and runs on the executor given to the
    // constructor.
    return rsi.b(source.getBusinessInfo().verificationFuture)
        .c(Exception.class, VerificationLookupFallback.INSTANCE, executor);
  }
}
