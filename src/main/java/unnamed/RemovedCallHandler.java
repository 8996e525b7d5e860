package unnamed;

/**
 * Runs once a removed call's avatar session has stopped listening: the session is marked so, and
 * the assistant ends the call, unless the call was removed because it had already disconnected
 * (types 1 and 5, which markCallAsRemoved logs as a remote-party or unknown disconnect); then the
 * session's listener hears that the call was removed.
 */
final class RemovedCallHandler implements Function {
  private final CallScreenState2 state;
  private final int type;

  RemovedCallHandler(CallScreenState2 state, int type) {
    this.state = state;
    this.type = type;
  }

  @Override
  public Object apply(Object stopResult) {
    LogBuilder log = CallScreenState2.logger.atInfo();
    log.log("call removed (type %d); listening stopped for %s", type, state);
    state.setListeningStatus(RecordingState2.STOPPED_LISTENING);
    if (type != 1 && type != 5) {
      state.dialerCall.disconnectCall();
    }
    if (state.listener != null) {
      state.listener.onClosed();
    }
    return null;
  }
}
