/*
 * Gate that reports whether the video call button grid page is enabled. It reads a boolean flag
 * from its provider each time and logs an info line whenever the flag is off.
 */
package unnamed;

public final class VideoCallButtonGridPageEnabledFn implements BubbleGate {
  private static final Logger5 LOGGER = Logger5.forClassName("com/android/incallui/video/videocallbuttongridpage/impl/VideoCallButtonGridPageEnabledFn");
  private final BindingProvider enabledFlag;

  public VideoCallButtonGridPageEnabledFn(BindingProvider enabledFlag) {
    this.enabledFlag = enabledFlag;
  }

  @Override
  public final boolean isEnabled() {
    // The provider value is unboxed from Boolean, so a null value would throw a
    // NullPointerException here.
    boolean enabled = (Boolean) enabledFlag.a();
    if (!enabled) {
      LogBuilder logBuilder = VideoCallButtonGridPageEnabledFn.LOGGER.atInfo();
      logBuilder.X("com/android/incallui/video/videocallbuttongridpage/impl/VideoCallButtonGridPageEnabledFn", "isEnabled", 30, "VideoCallButtonGridPageEnabledFn.java");
      logBuilder.q("disabled by flag");
    }
    return enabled;
  }
}
