/*
 * Exponential backoff bounds. The minimum delay is fixed at 30 seconds; the maximum comes from the
 * constructor. Both are passed to Validation.checkValue with their labels before the maximum is
 * stored.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public final class RetryParameters {
    /**
     * 1 hour is 3600 seconds. This field is declared before defaultPolicy so it is already set
     * when defaultPolicy is built during static initialization.
     */
    private static final long defaultMaxDelaySeconds = TimeUnit.HOURS.toSeconds((long)1);
    public static final RetryParameters defaultPolicy = new RetryParameters(defaultMaxDelaySeconds);
    public final long maxDelaySeconds;
    public static final Random random;

    public RetryParameters(long max) {
        Validation.checkValue("expBackoffMinDelaySeconds", 30L);
        Validation.checkValue("expBackoffMaxDelaySeconds", max);
        maxDelaySeconds = max;
    }

    static {
        random = new Random();
    }
}
