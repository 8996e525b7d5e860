/*
 * Unwraps the info field from a SubscriptionInfo2; unlike the package's own Function types, it
 * implements java.util.function.Function.
 */
package unnamed;

import java.util.function.Function;

public final class SubscriptionInfoExtractor implements Function {
    public static final Function INSTANCE = new SubscriptionInfoExtractor();

    private SubscriptionInfoExtractor() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((SubscriptionInfo2) obj).info;
    }
}
