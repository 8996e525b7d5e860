/*
 * Feature integration that decides whether verified-call pull is available and builds the pull
 * request for a call. fetchResponse checks the enabled checker and then the settings consent flow.
 * fetchResponseFor looks up the remote number for one mode and passes it to BuildRequestCallback.
 * matches accepts only one signal type.
 */
package unnamed;

import java.util.Optional;

public final class VerifiedCallGatewayClientIntegration implements FeatureIntegration {
    public static final Logger5 logger = Logger5.forClassName("com/android/dialer/businessvoice/verifiedcall/impl/pull/VerifiedCallGatewayClientIntegration");
    public final CachedVerifiedNumberProvider gatewayConfig;
    public final PushNotificationCache pushNotificationCache;
    public final VersionNameProvider settings;
    public final ListeningScheduledExecutorService executor;
    /**
     * Read as a Boolean in PullRequestBuilder to decide whether to continue without a token.
     */
    public final BindingProvider clock;
    private final VerifiedCallEnabledChecker enabledChecker;
    private final ApostilleController pullChecker;
    private final VerifiedCallManager businessInfoCache;

    public VerifiedCallGatewayClientIntegration(VersionNameProvider versionNameProvider, ListeningScheduledExecutorService executor, VerifiedCallEnabledChecker verifiedCallEnabledChecker, VerifiedCallSettingsImpl verifiedCallSettingsImpl, VerifiedCallManager verifiedCallManager, CachedVerifiedNumberProvider cachedVerifiedNumberProvider, PushNotificationCache pushNotificationCache, BindingProvider flagProvider) {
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
    public final ListenableFuture fetchResponse() {
        if (!this.enabledChecker.isEnabled()) {
            // When the feature is disabled, the consent flow is never consulted.
            return Futures.immediateFuture(false);
        }
        return this.pullChecker.getConsentFlow();
    }

    @Override
    public final ListenableFuture fetchResponseFor(ClientConfig request) {
        ListenableFuture numberFuture;
        int remapIndex = DialerUtils.remapIndex(request.mode);
        // Only a remapped mode of 2 starts the lookups. Any other value, such as 1, yields an
        // empty number and so, in BuildRequestCallback, the default request.
        if (remapIndex != 0 && remapIndex == 2) {
            ListenableFuture lookupNumber = this.businessInfoCache.lookupNumber(request.clientId);
            ListenableFuture lookupBusinessNumber = this.businessInfoCache.lookupBusinessNumber(request.clientId);
            // Both lookups are keyed by clientId and started together; RemoteNumberCheck combines
            // their results on this executor.
            numberFuture = FutureTransforms.whenAllSucceed(lookupNumber, lookupBusinessNumber).call(new RemoteNumberCheck(lookupNumber, lookupBusinessNumber), this.executor);
        } else {
            numberFuture = Futures.immediateFuture(Optional.empty());
        }
        return FutureTransforms.transformAsync(numberFuture, new BuildRequestCallback(this, request), this.executor);
    }

    @Override
    public final boolean matches(AddMessageSpamSignalRequest addSignalRequest) {
        return addSignalRequest.signalType == 1;
    }
}
