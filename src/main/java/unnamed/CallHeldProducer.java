package unnamed;

/** Returns the flag tracked by {@link CallHoldTracker}. */
public final class CallHeldProducer extends tyu {

  private final tyk inputProvider;

  public CallHeldProducer(
      uzm executorSelector, uzm executor, tyk inputProvider) {
    super(executor, tzj.a(CallHeldProducer.class), executorSelector);
    this.inputProvider = tzc.c(inputProvider);
  }

  @Override
  protected sss b() {
    return inputProvider.d();
  }

  @Override
  public sss c(Object input) {
    // Reports the tracker's held flag as it is right now; CallHoldTracker sets it when the call
    // reaches RINGING.
    return ssn.c(((CallHoldTracker) input).held.get());
  }
}
