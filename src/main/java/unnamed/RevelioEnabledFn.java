/*
 * Gates the feature: enabled only on SDK 29 or higher and only when the injected flag provider
 * yields true, logging the reason for each refusal.
 */
package unnamed;

import android.os.Build;

public final class RevelioEnabledFn implements BubbleGate {
    private static final Logger5 LOGGER;
    private final BindingProvider revelioFlag;

    public RevelioEnabledFn(BindingProvider provider) {
        this.revelioFlag = provider;
    }

    @Override
    public final boolean isEnabled() {
        // The SDK check comes first, so on older releases the flag provider is never read.
        if (Build.VERSION.SDK_INT >= 29) {
            if (!(Boolean)this.revelioFlag.a()) {
                LogBuilder logBuilder = (LogBuilder) LOGGER.atWarning();
                logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioEnabledFn", "isEnabled", 32, "RevelioEnabledFn.java");
                logBuilder.log("disabled by flag");
                return false;
            }
            return true;
        } else {
            LogBuilder logBuilder = (LogBuilder) LOGGER.atWarning();
            logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioEnabledFn", "isEnabled", 27, "RevelioEnabledFn.java");
            logBuilder.log("unsupported SDK");
            return false;
        }
    }

    static {
        LOGGER = Logger5.forClassName("com/android/dialer/revelio/impl/RevelioEnabledFn");
    }
}
