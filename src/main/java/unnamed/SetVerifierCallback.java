/*
 * Function that stores its CallVerificationInfo input on the notifier as extendedCallInfo and
 * returns null. A null input makes Optional.of throw NullPointerException.
 */
package unnamed;

import java.util.Optional;

final class SetVerifierCallback implements Function {
    private final LegacyStatusBarNotifier notifier;

    public SetVerifierCallback(LegacyStatusBarNotifier legacyStatusBarNotifier) {
        this.notifier = legacyStatusBarNotifier;
    }

    @Override
    public final Object apply(Object value) {
        this.notifier.extendedCallInfo = Optional.of(((CallVerificationInfo) value));
        return null;
    }
}
