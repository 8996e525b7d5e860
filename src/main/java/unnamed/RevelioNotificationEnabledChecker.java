/*
 * Decides whether the status bar notification is enabled by checking two flag providers in turn.
 * Each disabling case logs an info line naming the flag that blocked it.
 */
package unnamed;

public final class RevelioNotificationEnabledChecker
        implements BubbleGate {

    private static final Logger5 logger =
            Logger5.forClassName("com/android/dialer/revelio/impl/tidepods/service/TidepodsRevelioNotificationEnabledFn");
    private final BindingProvider statusBarFlag;
    private final BindingProvider revelioFlag;

    public RevelioNotificationEnabledChecker(BindingProvider statusBarFlag, BindingProvider revelioFlag) {
        this.statusBarFlag = statusBarFlag;
        this.revelioFlag = revelioFlag;
    }

    @Override
    public final boolean isEnabled() {
        boolean result;
        // The revelio flag is checked first, so when it is false the status bar flag is never
        // read, and both must be true for a true result. A null from either provider throws
        // NullPointerException on unboxing.
        if (!(Boolean) revelioFlag.a()) {
            LogBuilder pos = (LogBuilder) logger.atInfo();
            pos.X("com/android/dialer/revelio/impl/tidepods/service/TidepodsRevelioNotificationEnabledFn", "isEnabled", 31, "TidepodsRevelioNotificationEnabledFn.java");
            pos.q("tidepods revelio disabled by flag");
            result = false;
        } else if (!(Boolean) statusBarFlag.a()) {
            LogBuilder pos = (LogBuilder) logger.atInfo();
            pos.X("com/android/dialer/revelio/impl/tidepods/service/TidepodsRevelioNotificationEnabledFn", "isEnabled", 36, "TidepodsRevelioNotificationEnabledFn.java");
            pos.q("tidepods status bar notification disabled by flag");
            result = false;
        } else {
            result = true;
        }
        return result;
    }

}
