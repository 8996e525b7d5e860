/*
 * Feature gate for video call conferencing. It reads the injected flag provider on every isEnabled
 * call and logs when the flag turns the feature off.
 */
package unnamed;

public final class VideoCallConferenceEnabledFn implements BubbleGate {
    private static final Logger5 logger = Logger5.forClassName("com/android/incallui/video/videocallconference/impl/VideoCallConferenceEnabledFn");
    private final BindingProvider featureFlag;

    public VideoCallConferenceEnabledFn(BindingProvider featureFlag) {
        this.featureFlag = featureFlag;
    }

    @Override
    public final boolean isEnabled() {
        // The provider value is cast to Boolean and unboxed, so a null or non-Boolean value throws
        // rather than reading as disabled.
        if (!(Boolean)this.featureFlag.a()) {
            final LogBuilder log = (LogBuilder)VideoCallConferenceEnabledFn.logger.atInfo();
            log.withLogSite("com/android/incallui/video/videocallconference/impl/VideoCallConferenceEnabledFn", "isEnabled", 30, "VideoCallConferenceEnabledFn.java");
            log.log("disabled by flag");
            return false;
        }
        return true;
    }
}
