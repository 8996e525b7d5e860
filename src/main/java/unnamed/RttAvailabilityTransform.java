package unnamed;

import android.os.Build;

import java.util.List;

/**
 * Producer that decides availability from five inputs, positions 0 to 4 in b's list. It is true
 * only on API 28 or later, for an incoming call that is not video, not held and not a conference,
 * when the registry's canUseCallScopes returns false. If any condition fails, the result is false.
 */
public final class RttAvailabilityTransform extends AbstractProducer {

    private final tyk isIncoming;
    private final tyk isVideoCall;
    private final tyk isHeld;
    private final tyk isConference;
    /**
     * c casts this input, position 4, to CallRegistry.
     */
    private final tyk callFlow;

    public RttAvailabilityTransform(
            BindingProvider provider2,
            BindingProvider backgroundExecutor,
            tyk provider,
            tyk provider3,
            tyk provider4,
            tyk provider5,
            tyk provider6
    ) {
        super(
                backgroundExecutor,
                LogTags.forClass(RttAvailabilityTransform.class),
                provider2
        );

        this.isIncoming = Producers.c(provider);
        this.isVideoCall = Producers.c(provider3);
        this.isHeld = Producers.c(provider4);
        this.isConference = Producers.c(provider5);
        this.callFlow = Producers.c(provider6);
    }

    @Override
    protected final ListenableFuture b() {
        return Futures.allAsList(
                this.isIncoming.d(),
                this.isVideoCall.d(),
                this.isHeld.d(),
                this.isConference.d(),
                this.callFlow.d()
        );
    }

    @Override
    public final ListenableFuture c(Object object) {
        List list = (List) object;
        // A null Boolean in the list throws NullPointerException when unboxed.
        boolean incoming = (boolean) list.get(0);
        boolean videoCall = (boolean) list.get(1);
        boolean held = (boolean) list.get(2);
        boolean conference = (boolean) list.get(3);
        CallRegistry callRegistry = (CallRegistry) list.get(4);

        boolean available = false;

        // Each nested check must pass in turn. For example, an incoming held call stops at the
        // held check and gives false.
        if (Build.VERSION.SDK_INT >= 28) {
            if (incoming) {
                if (!videoCall) {
                    if (!held) {
                        if (!conference) {
                            // Note the negation: availability needs canUseCallScopes to return
                            // false.
                            if (!callRegistry.canUseCallScopes()) {
                                available = true;
                            }
                        }
                    }
                }
            }
        }

        return Futures.immediateFuture(available);
    }
}
