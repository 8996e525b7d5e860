/*
 * Fallback for a failed gateway lookup. It logs the exception as the cause at info level and
 * replaces the failure with an empty Optional, so downstream code sees the same result as when no
 * response exists.
 */
package unnamed;

import java.util.Optional;

final class GatewayResponseFailureHandler implements Function {
    static final Function INSTANCE = new GatewayResponseFailureHandler();

    private GatewayResponseFailureHandler() {
    }

    @Override
    public final Object apply(Object obj) {
        Exception exc = (Exception) obj;
        LogBuilder logBuilder = (LogBuilder) CachedGatewayResponseLookup.logger.atInfo();
        logBuilder.withCause(exc);
        logBuilder.X("com/android/dialer/businessvoice/verifiedcall/impl/pull/CachedGatewayResponseLookup", "", 133, "CachedGatewayResponseLookup.java");
        logBuilder.q("failed to lookup gateway response");
        return Optional.empty();
    }
}
