package unnamed;

/**
 * Runs once the call screen's opening message has played and recognition started: the session is
 * now listening, and its listeners are brought up to date.
 */
final class ListeningStarter implements AsyncFunction {
  private final CallScreenState2 session;

  ListeningStarter(CallScreenState2 session) {
    this.session = session;
  }

  @Override
  public ListenableFuture apply(Object playbackStarted) {
    session.setListeningStatus(RecordingState2.LISTENING);
    session.performPostListeningListenerUpdates();
    return Futures.immediateFuture(null);
  }
}
