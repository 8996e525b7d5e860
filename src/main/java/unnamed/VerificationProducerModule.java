package unnamed;

/** The producers of a call's verified-call state log under this name. */
public final class VerificationProducerModule {
  public static final Logger5 logger =
      Logger5.forClassName(
          "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule");

  private VerificationProducerModule() {}
}
