package unnamed;

/** Runs once a removed call's avatar session has stopped listening: logs how it ended. */
final class RemovedCallHandler implements Function {
  private final CallScreenState2 state;
  private final int type;

  RemovedCallHandler(CallScreenState2 state, int type) {
    this.state = state;
    this.type = type;
  }

  @Override
  public Object apply(Object stopResult) {
    LogBuilder log = (LogBuilder) CallScreenState2.logger.atInfo();
    log.log("call removed (type %d); listening stopped for %s", type, state);
    return null;
  }
}
