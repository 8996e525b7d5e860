package unnamed;

/** Logger shared by the verification producers. */
public final class VerificationProducerLog {
  /**
   * One static logger shared by every producer in this package.
   */
  public static final sgt LOGGER =
      sgt.g(
          "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule$Private");
}
