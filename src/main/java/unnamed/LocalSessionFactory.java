package unnamed;

import java.util.concurrent.Executor;

/**
 * The call screen's speak-easy sessions, which run on the device's own speech recognizer (the
 * forked session manager): whether the voice call channel is ready, starting it, and the avatar
 * sessions that speak on it. The call screen uses it while speech recognition is on and available.
 */
public final class LocalSessionFactory {
  private final ForkedCallAvatarSessionManagerImpl sessionManager;

  public LocalSessionFactory(ForkedCallAvatarSessionManagerImpl sessionManager) {
    this.sessionManager = sessionManager;
  }

  /** Whether the channel is initialized and available. */
  public boolean isReady(ChannelType channel) {
    return sessionManager.isAvailable(channel);
  }

  /** {@link #isReady} under the name the call screen manager uses. */
  public boolean isAvailable(ChannelType channel) {
    return isReady(channel);
  }

  /** Starts the channel; the future completes once it is available. */
  public ListenableFuture initialize(ChannelType channel) {
    return sessionManager.init2(channel);
  }

  public AvatarSession createSession(ChannelType channel, int messageCount, Executor executor)
      throws AvatarSessionException {
    return sessionManager.createSession2(channel, messageCount, executor);
  }

  public AvatarSession createSession(
      ChannelType channel, int messageCount, Executor executor, AudioPlaybackCallback playbackCallback)
      throws AvatarSessionException {
    return sessionManager.createSessionWithListener(channel, messageCount, executor, playbackCallback);
  }
}
