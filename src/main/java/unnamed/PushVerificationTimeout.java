/*
 * Pull lookup used after push verification fails. It fetches the gateway response for
 * FeatureKey.APOSTILLE, fails if no result arrives within 10,000 ms, and parses the response with
 * PullResponseParser on the background executor.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

final class PushVerificationTimeout implements Function {
    private final VerificationProvisioning provisioning;

    public PushVerificationTimeout(VerificationProvisioning verificationProvisioning) {
        this.provisioning = verificationProvisioning;
    }

    @Override
    public final Object apply(Object obj) {
        VerificationProvisioning verificationProvisioning = this.provisioning;
        return ChainedFuture.from(
                        verificationProvisioning.cacheFetcher.getResponse(FeatureKey.APOSTILLE))
                .withTimeout(10000L, TimeUnit.MILLISECONDS,
                        (ScheduledExecutorService) verificationProvisioning.lightExecutor
                )
                .transformAsync(PullResponseParser.INSTANCE,
                        verificationProvisioning.backgroundExecutor
                );
    }
}
