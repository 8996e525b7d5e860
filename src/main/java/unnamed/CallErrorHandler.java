package unnamed;

/**
 * Turns a failed call avatar step into an error report: the exception goes to the flow's event
 * sink on its executor, as a recognition error does, and the step's result is empty.
 */
final class CallErrorHandler implements Function {
  private final IncomingCallFlowManager manager;

  CallErrorHandler(IncomingCallFlowManager manager) {
    this.manager = manager;
  }

  @Override
  public Object apply(Object exception) {
    CallAvatarSession callback = (CallAvatarSession) manager.eventSink;
    callback.executor.execute(new CallUpdateTask(callback, (CallAvatarException) exception));
    return null;
  }
}
