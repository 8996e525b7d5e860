/*
 * Gate that is open for any flag string except exactly "NONE", and logs "disabled by flag" when
 * closed.
 */
package unnamed;

public final class VideoFabEnabledFn implements BubbleGate {
  private static final Logger5 LOG =
      Logger5.forClassName("com/android/dialer/videofab/impl/VideoFabEnabledFn");
  private final BindingProvider flag;

  public VideoFabEnabledFn(BindingProvider flag) {
    this.flag = flag;
  }

  @Override
  public boolean isEnabled() {
    // The value is cast to String, so a null value throws NullPointerException at equals.
    if (!((String) flag.a()).equals("NONE")) {
      return true;
    }
    LogBuilder logger = (LogBuilder) LOG.atInfo();
    logger.X("com/android/dialer/videofab/impl/VideoFabEnabledFn", "isEnabled", 28, "VideoFabEnabledFn.java");
    logger.q("disabled by flag");
    return false;
  }
}
