package unnamed;

/** Produces a boolean indicating if the call is an incoming call. */
public final class IsIncomingCallProducer extends tyu {
  final private tyk callDirectionProvider;

  public IsIncomingCallProducer(
      uzm uiFactory,
      uzm executor,
      tyk callDirectionProvider) {
    super(executor, tzj.a(IsIncomingCallProducer.class), uiFactory);
    this.callDirectionProvider = tzc.c(callDirectionProvider);
  }

  @Override
  protected final sss b() {
    return callDirectionProvider.d();
  }

  @Override
  public final sss c(Object input) {
    // Identity comparison: every direction other than INCOMING, null included, yields false.
    return ssn.c(((CallDirection) input)
        == CallDirection.INCOMING);
  }
}
