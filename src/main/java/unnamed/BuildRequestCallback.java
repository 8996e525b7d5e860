package unnamed;

import java.util.Optional;

final class BuildRequestCallback implements sqc {
    private final VerifiedCallGatewayClientIntegration lookup;
    private final ClientConfig request;

    public BuildRequestCallback(VerifiedCallGatewayClientIntegration lookup, ClientConfig request) {
        this.lookup = lookup;
        this.request = request;
    }

    @Override
    public final sss a(Object obj) {
        VerifiedCallGatewayClientIntegration lookup = this.lookup;
        ClientConfig request = this.request;
        Optional optional = (Optional) obj;
        if (optional.isPresent()) {
            String clientId = request.clientId;
            VerifiedCallNumber verifiedCallNumber = (VerifiedCallNumber) optional.get();
            sgq logBuilder = (sgq) VerifiedCallGatewayClientIntegration.logger.d();
            logBuilder.X("com/android/dialer/businessvoice/verifiedcall/impl/pull/VerifiedCallGatewayClientIntegration", "buildRequest", 135, "VerifiedCallGatewayClientIntegration.java");
            logBuilder.q("Populate vcall pull request");
            CachedVerifiedNumberProvider cachedVerifiedNumberProvider = lookup.gatewayConfig;
            sss tokenFuture = Futures2.transform(cachedVerifiedNumberProvider.dataStore.getData(), ConstellationInfoMapper.INSTANCE, cachedVerifiedNumberProvider.executor);
            sss businessInfoFuture = lookup.pushNotificationCache.getByNumber(clientId);
            return Futures2.whenAllSucceed(tokenFuture, businessInfoFuture).call(new PullRequestBuilder(lookup, businessInfoFuture, tokenFuture, verifiedCallNumber), lookup.executor);
        }
        return ssn.c(SpamReportRequest.instance);
    }
}
