package unnamed;

import java.util.function.Consumer;

/**
 * Consumer applied to each session-state holder. It stores the VideoUpgradeRequestState in the
 * holder's upgradeRequestState and triggers that holder's update propagation.
 */
final class VideoStateSetter implements Consumer {

    private final VideoUpgradeRequestState videoState;

    public VideoStateSetter(VideoUpgradeRequestState videoState) {
        this.videoState = videoState;
    }

    @Override
    public final void accept(Object holderObj) {
        VideoUpgradeRequestState state = this.videoState;
        VideoUpgradeRequestHolder holder = (VideoUpgradeRequestHolder) holderObj;
        holder.upgradeRequestState.set(state);
        // The update is propagated after the state is stored, so listeners see the new value.
        holder.updatePropagator.propagate(ImmediateFuture.NULL);
    }
}
