package unnamed;

/** Producer for call flag. */
public final class CallFlagProducer extends tyu {

  private final tyk callProducer;

  public CallFlagProducer(
      uzm lightweightExecutorService,
      uzm monitorProvider,
      tyk callProducer) {
    super(
        monitorProvider,
        tzj.a(
            CallFlagProducer.class),
        lightweightExecutorService);
    this.callProducer = tzc.c(callProducer);
  }

  @Override
  protected final sss b() {
    // There is one dependency, so c() receives the snapshot itself.
    return callProducer.d();
  }

  @Override
  public final sss c(Object input) {
    CallSnapshot callSnapshot = (CallSnapshot) input;
    // Passes hasFlag() through unchanged.
    return ssn.c(callSnapshot.hasFlag());
  }
}
