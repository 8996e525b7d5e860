package unnamed;

/** Producer for call id. */
public final class CallIdProducer extends tyu {

  private final tyk callProducer;

  public CallIdProducer(
      uzm lightweightExecutorService,
      uzm monitorProvider,
      tyk callProducer) {
    super(
        monitorProvider,
        tzj.a(CallIdProducer.class),
        lightweightExecutorService);
    this.callProducer = tzc.c(callProducer);
  }

  /**
   * With a single dependency, c() receives that value directly rather than a list.
   */
  @Override
  protected final sss b() {
    return callProducer.d();
  }

  @Override
  public final sss c(Object input) {
    CallSnapshot callSnapshot = (CallSnapshot) input;
    // Passes the snapshot's id through unchanged.
    return ssn.c(callSnapshot.getId());
  }
}
