/*
 * Gates business messaging suggestions on a flag value, read from the injected provider on every
 * isEnabled call.
 */
package unnamed;

/**
 * {@link BubbleGate} that reports whether business messaging suggestions are enabled by flag.
 */
public final class BusinessMessagingSuggestEnabledChecker implements BubbleGate {
    private static final Logger5 logger =
            Logger5.forClassName("com/android/dialer/businessmessagingsuggest/impl/BusinessMessagingSuggestEnabledFn");
    private final BindingProvider enabledFlag;

    public BusinessMessagingSuggestEnabledChecker(BindingProvider enabledFlag) {
        this.enabledFlag = enabledFlag;
    }

    @Override
    public final boolean isEnabled() {
        // The provider's value is unboxed, so it must return a non-null Boolean. A false value is
        // logged at info level as "disabled by flag" before returning false.
        if (!(Boolean) this.enabledFlag.a()) {
            LogBuilder logBuilder = (LogBuilder) logger.atInfo();
            logBuilder.X("com/android/dialer/businessmessagingsuggest/impl/BusinessMessagingSuggestEnabledFn", "isEnabled", 27, "BusinessMessagingSuggestEnabledFn.java");
            logBuilder.q("disabled by flag");
            return false;
        }
        return true;
    }
}
