package unnamed;

import java.util.Optional;

final class GatewayResponseFailureHandler implements rvx {
    static final rvx INSTANCE = new GatewayResponseFailureHandler();

    private GatewayResponseFailureHandler() {
    }

    @Override
    public final Object a(Object obj) {
        Exception exc = (Exception) obj;
        sgq logBuilder = (sgq) CachedGatewayResponseLookup.logger.d();
        logBuilder.W(exc);
        logBuilder.X("com/android/dialer/businessvoice/verifiedcall/impl/pull/CachedGatewayResponseLookup", "", 133, "CachedGatewayResponseLookup.java");
        logBuilder.q("failed to lookup gateway response");
        return Optional.empty();
    }
}
