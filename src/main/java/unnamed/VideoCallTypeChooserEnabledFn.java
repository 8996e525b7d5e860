/*
 * Gate that is open exactly when the bound flag's value is true, and logs "disabled by flag" when
 * it is closed.
 */
package unnamed;

public final class VideoCallTypeChooserEnabledFn implements BubbleGate {
  private static final Logger5 LOG =
      Logger5.forClassName("com/android/dialer/videocalltypechooser/impl/VideoCallTypeChooserEnabledFn");
  private final BindingProvider enabledFlag2;

  public VideoCallTypeChooserEnabledFn(BindingProvider enabledFlag) {
    this.enabledFlag2 = enabledFlag;
  }

  @Override
  public boolean isEnabled() {
    // The returned object is cast to Boolean and unboxed, so a null value throws
    // NullPointerException and a non-Boolean throws ClassCastException.
    if (!((Boolean) enabledFlag2.a()).booleanValue()) {
      LogBuilder logger = (LogBuilder) LOG.atInfo();
      logger.X(
          "com/android/dialer/videocalltypechooser/impl/VideoCallTypeChooserEnabledFn",
          "isEnabled",
          27,
          "VideoCallTypeChooserEnabledFn.java");
      logger.q("disabled by flag");
      return false;
    }
    return true;
  }
}
