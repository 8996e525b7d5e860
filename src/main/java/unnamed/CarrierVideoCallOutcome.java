package unnamed;

/** Names the outcomes of a {@link CarrierVideoCallDecider}, for logs. */
public final class CarrierVideoCallOutcome {
  private CarrierVideoCallOutcome() {}

  public static String describe(int outcome) {
    switch (outcome) {
      case 2:
        return "PLACE_CARRIER_VIDEO_CALL";
      case 3:
        return "DO_NOT_PLACE_CARRIER_VIDEO_CALL";
      default:
        return "DEFAULT";
    }
  }
}
