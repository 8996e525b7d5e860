package unnamed;

import java.util.Optional;

public interface ActionRegistry {
    ListenableFuture lookupByPhoneNumber(final String p0);

    ListenableFuture lookupByBusinessId(final String p0);

    boolean isVerified(final String p0);

    ApostilleController getApostilleController();

    CallLogMutationSink getCallLogMutationSink();

    void setActionContext(final ActionContext p0);

    boolean isReady();

    ListenableFuture fetchStatus();

    Optional getLastStatus();

    ListenableFuture refreshStatus();

    ListenableFuture fetchStatuses(final ImmutableList p0);

    ListenableFuture fetchStatusSince(final long p0);

    VerifiedCallStrings getVerifiedCallStrings();

    void clearCache();
}
