/*
 * Contract for a per-channel session manager. It checks whether a channel is available and starts
 * initialization asynchronously. It creates sessions either plainly or with an audio playback
 * callback, throwing AvatarSessionException on failure.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ForkedCallAvatarSessionManager {
    boolean isAvailable(final ChannelType channel);

    ListenableFuture init2(final ChannelType channel);

    AvatarSession createSession2(final ChannelType channel, final int id, final Executor executor) throws AvatarSessionException;

    AvatarSession createSessionWithListener(final ChannelType channel, final int id, final Executor executor, final AudioPlaybackCallback callback) throws AvatarSessionException;
}
