package unnamed;

public final class VideoCallConferenceEnabledFn implements BubbleGate {
    private static final Logger5 logger = Logger5.forClass("com/android/incallui/video/videocallconference/impl/VideoCallConferenceEnabledFn");
    private final Provider2 featureFlag;

    public VideoCallConferenceEnabledFn(Provider2 featureFlag) {
        this.featureFlag = featureFlag;
    }

    @Override
    public final boolean isEnabled() {
        if (!(Boolean)this.featureFlag.get()) {
            final LogBuilder log = (LogBuilder)VideoCallConferenceEnabledFn.logger.atInfo();
            log.withLogSite("com/android/incallui/video/videocallconference/impl/VideoCallConferenceEnabledFn", "isEnabled", 30, "VideoCallConferenceEnabledFn.java");
            log.log("disabled by flag");
            return false;
        }
        return true;
    }
}
