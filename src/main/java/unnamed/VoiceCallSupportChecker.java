package unnamed;

import java.util.concurrent.Executor;

/**
 * The spoken-avatar channels of the call screen: whether a channel is ready, its start (it
 * prepares its messages), and the sessions that speak on it.
 */
public interface VoiceCallSupportChecker {
  boolean isAvailable(ChannelType channel);

  ListenableFuture init(ChannelType channel);

  AvatarSession createSession(ChannelType channel, int messageCount, Executor executor)
      throws CallAvatarException;

  AvatarSession createSession(
      ChannelType channel, int messageCount, Executor executor, AudioPlaybackCallback playbackCallback)
      throws CallAvatarException;
}
