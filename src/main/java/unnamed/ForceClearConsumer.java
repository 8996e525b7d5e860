/*
 * Stateless singleton consumer that empties an InCallUiLockRegistry's lock map, first logging the
 * held lock keys as severe. An already empty map is left alone and nothing is logged.
 */
package unnamed;

import java.util.function.Consumer;

final class ForceClearConsumer implements Consumer {
    static final Consumer instance = new ForceClearConsumer();

    private ForceClearConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        InCallUiLockRegistry inCallUiLockRegistry = (InCallUiLockRegistry) obj;
        if (!inCallUiLockRegistry.locks.isEmpty()) {
            LogBuilder logBuilder = (LogBuilder) InCallUiLockRegistry.LOGGER.atSevere();
            logBuilder.withLogSite("com/android/dialer/incall/lock/InCallUiLockRegistry", "forceClear", 53, "InCallUiLockRegistry.java");
            logBuilder.log("held in call locks: %s", inCallUiLockRegistry.locks.keySet());
            inCallUiLockRegistry.locks.clear();
        }
    }
}
