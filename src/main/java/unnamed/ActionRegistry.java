/*
 * Declares the contract for a verified-call service. It covers lookups of verified calls by
 * number, by id or by a list of countries, a business-presence check, a blocklist test, consent
 * status and consent requests, promotion handling and shutdown. The lookups and the consent calls
 * return ListenableFuture values instead of direct results.
 */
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

    /** Gives, each time it is asked, whether the user consented to verified calls. */
    java.util.function.Supplier<ListenableFuture> getFlow();

    Optional getConsentPromoStatus();

    ListenableFuture requestConsent();

    ListenableFuture getVerifiedCallsForCountry(final ImmutableList p0);

    ListenableFuture getVerifiedCallsById(final long p0);

    VerifiedCallStrings getVerifiedCallStrings();

    void shutdown();
}
