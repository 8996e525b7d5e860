package unnamed;

/** Runs the hook that wants to know that the ringing of an incoming call started. */
final class RingingStartedConsumer implements java.util.function.Consumer<Object> {
  private final RingingManager ringing;

  RingingStartedConsumer(RingingManager ringing) {
    this.ringing = ringing;
  }

  @Override
  public void accept(Object hook) {
    RingingManager.logger.atInfo().log("ringing started, vibrating: %b", ringing.vibrating);
    if (hook instanceof Runnable) {
      ((Runnable) hook).run();
    }
  }
}
