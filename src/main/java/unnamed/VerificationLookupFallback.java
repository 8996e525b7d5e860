package unnamed;

/**
 * Turns a failed business verification lookup into the default request, as if no lookup source
 * were registered for the business.
 */
final class VerificationLookupFallback implements Function<Object, Object> {
  static final VerificationLookupFallback INSTANCE = new VerificationLookupFallback();

  private VerificationLookupFallback() {}

  @Override
  public Object apply(Object failure) {
    return UpdateCallerStatusRequest.DEFAULT_INSTANCE;
  }
}
