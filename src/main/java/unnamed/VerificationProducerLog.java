package unnamed;

/** Logger shared by the verification producers. */
public final class VerificationProducerLog {
  /**
   * One static logger shared by every producer in this package.
   */
  public static final Logger5 LOGGER =
      Logger5.forClassName(
          "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule$Private");
}
