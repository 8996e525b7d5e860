/*
 * A stateless singleton Consumer given to DownloadJobScheduler's ThrottleCache. accept casts its
 * argument to JobConstraints and reads two static values, changing no state.
 */
package unnamed;

import java.util.function.Consumer;

final class NoOpCallback2 implements Consumer {
    static final Consumer noopCallback = new NoOpCallback2();

    /**
     * A private constructor, so noopCallback is the only instance.
     */
    private NoOpCallback2() {
    }

    @Override
    public final void accept(Object obj) {
        JobConstraints constraints = (JobConstraints) obj;
        int periodMillis = DownloadJobScheduler.defaultPeriodMillis;
        Logger5 logger = LogConfig.logger;
    }
}
