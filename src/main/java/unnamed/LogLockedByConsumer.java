/*
 * Stateless singleton consumer that logs, at info level, the keys of all locks held in an
 * InCallUiLockRegistry. It changes nothing, unlike ForceClearConsumer, which empties the same map.
 */
package unnamed;

import java.util.function.Consumer;

public final class LogLockedByConsumer implements Consumer {
    public static final Consumer instance = new LogLockedByConsumer();

    private LogLockedByConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        InCallUiLockRegistry inCallUiLockRegistry = (InCallUiLockRegistry) obj;
        LogBuilder logBuilder = (LogBuilder) InCallUiLockRegistry.LOGGER.atInfo();
        logBuilder.withLogSite("com/android/dialer/incall/lock/InCallUiLockRegistry", "logLockedBy", 48, "InCallUiLockRegistry.java");
        logBuilder.log("locked by %s", inCallUiLockRegistry.locks.keySet());
    }
}
