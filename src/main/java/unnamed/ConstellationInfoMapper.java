package unnamed;

/** Gives the id token kept in the stored verified call state (countryCode, bit 2), or "". */
final class ConstellationInfoMapper implements Function {
  public static final Function INSTANCE = new ConstellationInfoMapper();

  private ConstellationInfoMapper() {}

  @Override
  public final Object apply(Object state) {
    VerifiedCallState verifiedCallState = (VerifiedCallState) state;
    return (verifiedCallState.bitField0 & 2) != 0 ? verifiedCallState.countryCode : "";
  }
}
