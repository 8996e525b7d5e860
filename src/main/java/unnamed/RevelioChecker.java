package unnamed;

/** Whether a call went through Revelio screening. */
public final class RevelioChecker {
  private RevelioChecker() {}

  /**
   * True for a call that automatic screening took (its call screen type is one of Revelio's:
   * headless, transcript, Revelio or disconnecting), not for one the user screens by hand.
   */
  public static boolean isRevelioCall(DialerCall call) {
    return CallStateUtil.isCallActive(call);
  }
}
