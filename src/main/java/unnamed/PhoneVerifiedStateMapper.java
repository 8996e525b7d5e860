package unnamed;

/** Whether the verified call state says the phone number is verified (enabled, bit 0x100). */
final class PhoneVerifiedStateMapper implements Function {
  public static final Function INSTANCE = new PhoneVerifiedStateMapper();

  private PhoneVerifiedStateMapper() {}

  @Override
  public final Object apply(Object state) {
    VerifiedCallState verifiedCallState = (VerifiedCallState) state;
    return (verifiedCallState.bitField0 & 0x100) != 0 && verifiedCallState.enabled;
  }
}
