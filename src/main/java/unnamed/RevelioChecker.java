package unnamed;

/** Whether a call went through Revelio screening. */
public final class RevelioChecker {
  private RevelioChecker() {}

  /** True while the call's screening assistant is present and active for it. */
  public static boolean isRevelioCall(DialerCall call) {
    return call.screeningProvider.getIfEnabled().isPresent()
        && ((CallStateController) call.screeningProvider.getIfEnabled().get()).isActive();
  }
}
