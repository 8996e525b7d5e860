package unnamed;

/**
 * Enabled only when both flags are true. The revelio flag is checked first, so the status bar flag
 * is read only when it is on.
 */
public final class RevelioNotificationEnabledChecker
        implements BubbleGate {

    private static final sgt logger =
            sgt.g("com/android/dialer/revelio/impl/tidepods/service/TidepodsRevelioNotificationEnabledFn");
    private final Provider statusBarFlag;
    private final Provider revelioFlag;

    public RevelioNotificationEnabledChecker(Provider statusBarFlag, Provider revelioFlag) {
        this.statusBarFlag = statusBarFlag;
        this.revelioFlag = revelioFlag;
    }

    @Override
    public final boolean isEnabled() {
        boolean result;
        // Unboxing throws if a provider returns null.
        if (!(Boolean) revelioFlag.a()) {
            sgq pos = (sgq) logger.d();
            pos.X("com/android/dialer/revelio/impl/tidepods/service/TidepodsRevelioNotificationEnabledFn", "isEnabled", 31, "TidepodsRevelioNotificationEnabledFn.java");
            pos.q("tidepods revelio disabled by flag");
            result = false;
        } else if (!(Boolean) statusBarFlag.a()) {
            sgq pos = (sgq) logger.d();
            pos.X("com/android/dialer/revelio/impl/tidepods/service/TidepodsRevelioNotificationEnabledFn", "isEnabled", 36, "TidepodsRevelioNotificationEnabledFn.java");
            pos.q("tidepods status bar notification disabled by flag");
            result = false;
        } else {
            result = true;
        }
        return result;
    }

}
