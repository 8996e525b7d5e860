package unnamed;

/**
 * Runs once the call screen's opening message has started playing: the session is now listening,
 * so its listeners are brought up to date.
 */
final class ListeningStarter implements AsyncFunction {
  private final CallScreenState2 session;

  ListeningStarter(CallScreenState2 session) {
    this.session = session;
  }

  @Override
  public ListenableFuture apply(Object playbackStarted) {
    session.performPostListeningListenerUpdates();
    return Futures.immediateFuture(null);
  }
}
