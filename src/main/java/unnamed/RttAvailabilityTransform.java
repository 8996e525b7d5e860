package unnamed;

import android.os.Build;

import java.util.List;

/**
 * RTT is offered only on API 28 and later, for an incoming non-video call that is neither held nor
 * a conference, and only when the registry reports no blocking call.
 */
public final class RttAvailabilityTransform extends tyu {

    private final tyk isIncoming;
    private final tyk isVideoCall;
    private final tyk isHeld;
    private final tyk isConference;
    private final tyk callFlow;

    public RttAvailabilityTransform(
            Provider2 provider2,
            Provider2 backgroundExecutor,
            tyk provider,
            tyk provider3,
            tyk provider4,
            tyk provider5,
            tyk provider6
    ) {
        super(
                backgroundExecutor,
                LogTags.a(RttAvailabilityTransform.class),
                provider2
        );

        this.isIncoming = ProviderUtil.c(provider);
        this.isVideoCall = ProviderUtil.c(provider3);
        this.isHeld = ProviderUtil.c(provider4);
        this.isConference = ProviderUtil.c(provider5);
        this.callFlow = ProviderUtil.c(provider6);
    }

    @Override
    protected final sss b() {
        // This order fixes the indices 0 to 4 read in c().
        return Futures3.k(
                this.isIncoming.d(),
                this.isVideoCall.d(),
                this.isHeld.d(),
                this.isConference.d(),
                this.callFlow.d()
        );
    }

    @Override
    public final sss c(Object object) {
        List list = (List) object;
        // Each cast unboxes, so a null entry here throws NullPointerException.
        boolean incoming = (boolean) list.get(0);
        boolean videoCall = (boolean) list.get(1);
        boolean held = (boolean) list.get(2);
        boolean conference = (boolean) list.get(3);
        CallRegistry callRegistry = (CallRegistry) list.get(4);

        boolean available = false;

        if (Build.VERSION.SDK_INT >= 28) {
            if (incoming) {
                if (!videoCall) {
                    if (!held) {
                        if (!conference) {
                            // The registry check runs last, only when every other condition holds.
                            if (!callRegistry.hasBlockingCall()) {
                                available = true;
                            }
                        }
                    }
                }
            }
        }

        return Futures3.c(available);
    }
}
