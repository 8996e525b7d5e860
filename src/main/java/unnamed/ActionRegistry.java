package unnamed;

import java.util.Optional;

public interface ActionRegistry {
    UnaryCall lookupByPhoneNumber(final String p0);

    UnaryCall lookupByBusinessId(final String p0);

    boolean isVerified(final String p0);

    ApostilleController getApostilleController();

    CallLogMutationSink getCallLogMutationSink();

    void setActionContext(final ActionContext p0);

    boolean isReady();

    UnaryCall fetchStatus();

    Optional getLastStatus();

    UnaryCall refreshStatus();

    UnaryCall fetchStatuses(final ImmutableList p0);

    UnaryCall fetchStatusSince(final long p0);

    VerifiedCallStrings getVerifiedCallStrings();

    void clearCache();
}
