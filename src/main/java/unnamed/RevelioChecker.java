package unnamed;

/** Whether a call went through Revelio screening. */
public final class RevelioChecker {
  private RevelioChecker() {}

  /** True once the call has entered a screening stage. */
  public static boolean isRevelioCall(DialerCall call) {
    return call.callScreenStage != 0;
  }
}
