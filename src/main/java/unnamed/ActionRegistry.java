package unnamed;

import java.util.Optional;

public interface ActionRegistry {
    ListenableFuture getVerifiedCall(final String p0);

    ListenableFuture isBusinessPresent(final String p0);

    boolean isNumberInBlocklist(final String p0);

    ApostilleController getApostilleController();

    CallLogMutationSink getCallLogMutationSink();

    void handleVerifiedCallPromotion(final ActionContext p0);

    boolean isVerifiedCallEnabled();

    ListenableFuture getConsentStatus();

    Optional getConsentPromoStatus();

    ListenableFuture requestConsent();

    ListenableFuture getVerifiedCallsForCountry(final ImmutableList p0);

    ListenableFuture getVerifiedCallsById(final long p0);

    VerifiedCallStrings getVerifiedCallStrings();

    void shutdown();
}
