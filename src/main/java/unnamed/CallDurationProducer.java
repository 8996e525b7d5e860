package unnamed;

/**
 * Returns 0 when the preferences check passes; otherwise transforms the stored data with
 * {@link EmergencyCallTimeExtractor}.
 */
public final class CallDurationProducer extends tyu {

  private final tyk inputProvider;

  public CallDurationProducer(
      uzm executorSelector, uzm executor, tyk inputProvider) {
    super(executor, tzj.a(CallDurationProducer.class), executorSelector);
    this.inputProvider = tzc.c(inputProvider);
  }

  @Override
  protected sss b() {
    return inputProvider.d();
  }

  @Override
  public sss c(Object input) {
    EmergencyCallbackDeps deps = (EmergencyCallbackDeps) input;
    // When deps.preferences.a() is true the result is 0 at once and deps.executor is not used;
    // otherwise EmergencyCallTimeExtractor supplies the value.
    if (deps.preferences.a()) {
      return ssn.c(0L);
    }
    return rsm.d(deps.executor.b(), EmergencyCallTimeExtractor.INSTANCE, srh.INSTANCE);
  }
}
