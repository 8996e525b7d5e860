package unnamed;

import java.util.function.Consumer;

/**
 * Consumer applied to each session-state holder. It stores the requested video state in the
 * holder's upgradeRequestId and triggers that holder's update propagation.
 */
final class VideoRequestedStateSetter implements Consumer {

    private final int requestedState;

    public VideoRequestedStateSetter(int requestedState) {
        this.requestedState = requestedState;
    }

    @Override
    public final void accept(Object holderObj) {
        int state = this.requestedState;
        VideoUpgradeRequestHolder holder = (VideoUpgradeRequestHolder) holderObj;
        holder.upgradeRequestId.set(state);
        // The update is propagated after the value is stored, so listeners see the new state.
        holder.updatePropagator.propagate(ImmediateFuture.NULL);
    }
}
