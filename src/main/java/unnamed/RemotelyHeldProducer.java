package unnamed;

/** Returns whether the call is currently held by the remote party. */
public final class RemotelyHeldProducer extends tyu {

  private final tyk inputProvider;

  public RemotelyHeldProducer(
      uzm executorSelector, uzm executor, tyk inputProvider) {
    super(executor, tzj.a(RemotelyHeldProducer.class), executorSelector);
    this.inputProvider = tzc.c(inputProvider);
  }

  @Override
  protected sss b() {
    return inputProvider.d();
  }

  @Override
  public sss c(Object input) {
    // Reads the listener's flag as it is now; it stays false until EVENT_CALL_REMOTELY_HELD
    // arrives.
    return ssn.c(((RemoteHoldListener) input).remotelyHeld.get());
  }
}
