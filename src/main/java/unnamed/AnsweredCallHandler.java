package unnamed;

/**
 * Runs once the screening assistant has stopped listening after the user answered the call: the
 * session is marked so, and the call's audio goes back to the route it had before listening.
 */
final class AnsweredCallHandler implements Function {
  private final CallScreenState2 state;

  public AnsweredCallHandler(CallScreenState2 state) {
    this.state = state;
  }

  @Override
  public final Object apply(Object input) {
    LogBuilder logBuilder = CallScreenState2.logger.atInfo();
    logBuilder.withInjectedLogSite(
        "com/android/incallui/callscreen/impl/callmanager/CallScreenState",
        "markCallAsAnswered",
        640,
        "CallScreenState.java");
    logBuilder.log("stopped listening for answered call %s", state.dialerCall.callId);
    state.setListeningStatus(RecordingState2.STOPPED_LISTENING);
    state.restoreAudioRouteAfterListening();
    return null;
  }
}
