/*
 * Finishing step used by VerifiedCallByNumberLoader: once the logo future yields a BusinessLogo,
 * it stores it in the captured builder and returns the built CallVerificationInfo.
 */
package unnamed;

final class CallVerificationResultApplier implements Function {
  private final CallVerificationInfoBuilder builder;

  public CallVerificationResultApplier(CallVerificationInfoBuilder builder) {
    this.builder = builder;
  }

  @Override
  public final Object apply(Object logo) {
    CallVerificationInfoBuilder builder = this.builder;
    builder.setBusinessLogo((BusinessLogo) logo);
    return builder.build();
  }
}
