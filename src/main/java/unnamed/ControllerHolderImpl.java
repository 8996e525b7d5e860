package unnamed;

/** Sends the speech recognition events of a call screening flow to the flow's callback. */
public final class ControllerHolderImpl implements ControllerHolder {
  public final IncomingCallFlowCallback callEventSink;

  public ControllerHolderImpl(IncomingCallFlowCallback callEventSink) {
    this.callEventSink = callEventSink;
  }
}
