/*
 * Continues a pull request after the remote number lookup finishes. With no number it yields the
 * default SpamReportRequest; otherwise it starts the stored-token and cached push-message lookups
 * and hands both to PullRequestBuilder, which assembles the request on the integration's executor.
 */
package unnamed;

import java.util.Optional;

final class BuildRequestCallback implements AsyncFunction {
    private final VerifiedCallGatewayClientIntegration lookup;
    private final ClientConfig request;

    public BuildRequestCallback(VerifiedCallGatewayClientIntegration lookup, ClientConfig request) {
        this.lookup = lookup;
        this.request = request;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        VerifiedCallGatewayClientIntegration lookup = this.lookup;
        ClientConfig request = this.request;
        // obj is the Optional produced by the number future in fetchResponseFor. It is empty when
        // the call mode was not looked up or when RemoteNumberCheck found no remote number.
        Optional optional = (Optional) obj;
        if (optional.isPresent()) {
            String clientId = request.clientId;
            VerifiedCallNumber verifiedCallNumber = (VerifiedCallNumber) optional.get();
            LogBuilder logBuilder = (LogBuilder) VerifiedCallGatewayClientIntegration.logger.atInfo();
            logBuilder.X("com/android/dialer/businessvoice/verifiedcall/impl/pull/VerifiedCallGatewayClientIntegration", "buildRequest", 135, "VerifiedCallGatewayClientIntegration.java");
            logBuilder.q("Populate vcall pull request");
            CachedVerifiedNumberProvider cachedVerifiedNumberProvider = lookup.gatewayConfig;
            // The token is read from the provider's data store and mapped through
            // ConstellationInfoMapper; PullRequestBuilder treats an empty token as missing.
            ListenableFuture tokenFuture = FutureTransforms.transform(cachedVerifiedNumberProvider.dataStore.getData(), ConstellationInfoMapper.INSTANCE, cachedVerifiedNumberProvider.executor);
            // The cached push message is looked up by the request's clientId, not by the verified
            // number taken from the Optional.
            ListenableFuture businessInfoFuture = lookup.pushNotificationCache.getByNumber(clientId);
            return FutureTransforms.whenAllSucceed(tokenFuture, businessInfoFuture).call(new PullRequestBuilder(lookup, businessInfoFuture, tokenFuture, verifiedCallNumber), lookup.executor);
        }
        return Futures.immediateFuture(SpamReportRequest.DEFAULT_INSTANCE);
    }
}
