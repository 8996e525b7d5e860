package unnamed;

import java.util.Optional;

public final class VerifiedCallGatewayClientIntegration implements FeatureIntegration {
    public static final sgt logger = sgt.g("com/android/dialer/businessvoice/verifiedcall/impl/pull/VerifiedCallGatewayClientIntegration");
    public final CachedVerifiedNumberProvider gatewayConfig;
    public final PushNotificationCache pushNotificationCache;
    public final VersionNameProvider settings;
    public final ssw executor;
    public final uzm clock;
    private final VerifiedCallEnabledChecker enabledChecker;
    private final ApostilleController pullChecker;
    private final VerifiedCallManager businessInfoCache;

    public VerifiedCallGatewayClientIntegration(VersionNameProvider versionNameProvider, ssw executor, VerifiedCallEnabledChecker verifiedCallEnabledChecker, VerifiedCallSettingsImpl verifiedCallSettingsImpl, VerifiedCallManager verifiedCallManager, CachedVerifiedNumberProvider cachedVerifiedNumberProvider, PushNotificationCache pushNotificationCache, uzm flagProvider) {
        this.settings = versionNameProvider;
        this.executor = executor;
        this.enabledChecker = verifiedCallEnabledChecker;
        this.pullChecker = verifiedCallSettingsImpl;
        this.businessInfoCache = verifiedCallManager;
        this.gatewayConfig = cachedVerifiedNumberProvider;
        this.pushNotificationCache = pushNotificationCache;
        this.clock = flagProvider;
    }

    @Override
    public final sss fetchResponse() {
        if (!this.enabledChecker.isEnabled()) {
            return ssn.c(false);
        }
        return this.pullChecker.getConsentFlow();
    }

    @Override
    public final sss fetchResponseFor(ClientConfig request) {
        sss numberFuture;
        int remapIndex = DialerUtils.remapIndex(request.mode);
        if (remapIndex != 0 && remapIndex == 2) {
            sss lookupNumber = this.businessInfoCache.lookupNumber(request.clientId);
            sss lookupBusinessNumber = this.businessInfoCache.lookupBusinessNumber(request.clientId);
            numberFuture = Futures2.whenAllSucceed(lookupNumber, lookupBusinessNumber).call(new RemoteNumberCheck(lookupNumber, lookupBusinessNumber), this.executor);
        } else {
            numberFuture = ssn.c(Optional.empty());
        }
        return Futures2.transformAsync(numberFuture, new BuildRequestCallback(this, request), this.executor);
    }

    @Override
    public final boolean matches(AddMessageSpamSignalRequest addSignalRequest) {
        return addSignalRequest.signalType == 1;
    }
}
