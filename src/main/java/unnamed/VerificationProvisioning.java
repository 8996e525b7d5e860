/*
 * Drives verification for one call scope. Adding the call starts verificationFuture, and removing
 * it saves the outcome to the verification table. The helper steps (IncomingCallProcessor, the
 * push and pull handlers and CallEndSaver) read and write this object's public fields. As a
 * result, remoteNumber, businessInfo, verificationFuture, verificationFailed and pushMode are
 * shared across executors. onCallScopeAdded must run before onCallScopeRemoved, because removal
 * waits on verificationFuture.
 */
package unnamed;

import android.telecom.Call;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VerificationProvisioning implements CallScopeListener, CallScopeObserver {
    public static final Logger5 LOG = Logger5.forClassName("com/android/dialer/businessvoice/verifiedcall/impl/lookup/VerificationProvisioning");
    private final VerifiedCallManager lookupSource;
    /**
     * Set only by the pull fallback handler; CallEndSaver reads it to choose what to store.
     */
    public final AtomicBoolean verificationFailed = new AtomicBoolean(false);
    public final AtomicBoolean pushMode = new AtomicBoolean(false);
    public final ListeningExecutorService lightExecutor;
    public final ListeningExecutorService backgroundExecutor;
    public final GatewayClientResponses cacheFetcher;
    public final VerificationTable callLogWriter;
    public final PushNotificationCache pendingFutureCache;
    public final ContactLookupRepository dataSource;
    public final CountryCodeProvider clock;
    public final AnnotatedCallLogRefreshStarterImpl completionListener;
    private final VerifiedCallEnabledChecker businessFeatureGate;
    /**
     * Starts as the call's own number; for incoming calls it may be replaced by the business cache
     * number.
     */
    public String remoteNumber;
    public ListenableFuture verificationFuture;
    /**
     * Stays empty until an incoming call's business cache result is recorded.
     */
    public Optional businessInfo;
    private final CallDirectionSource callDetailsSource;
    public final Lazy pendingFutureProvider;

    public VerificationProvisioning(ListeningExecutorService listeningExecutorService,
                                    ListeningExecutorService listeningExecutorService2,
                                    VerifiedCallEnabledChecker verifiedCallEnabledChecker,
                                    GatewayClientResponses gatewayClientResponses,
                                    VerifiedCallManager verifiedCallManager,
                                    PushNotificationCache pushNotificationCache,
                                    VerificationTable callVerificationDao,
                                    AnnotatedCallLogRefreshStarterImpl annotatedCallLogRefreshStarter,
                                    ContactLookupRepository gdwRepository, CountryCodeProvider countryCodeProvider,
                                    CallDirectionSource callDetails,
                                    BindingProvider provider) {
        this.lightExecutor = listeningExecutorService;
        this.backgroundExecutor = listeningExecutorService2;
        this.businessFeatureGate = verifiedCallEnabledChecker;
        this.cacheFetcher = gatewayClientResponses;
        this.lookupSource = verifiedCallManager;
        this.pendingFutureCache = pushNotificationCache;
        this.callLogWriter = callVerificationDao;
        this.completionListener = annotatedCallLogRefreshStarter;
        this.dataSource = gdwRepository;
        this.clock = countryCodeProvider;
        this.callDetailsSource = callDetails;
        businessInfo = Optional.empty();
        VerificationFutureProvider peer = (VerificationFutureProvider) ComponentLocator.get(
                ((InCallGraphFactory) provider.a()).createGraph(), VerificationFutureProvider.class);
        // Memoized so loadSenary runs once and every step shares the same creation-time future.
        this.pendingFutureProvider = Suppliers.memoize(peer::loadSenary);
    }

    @Override
    public final void onCallScopeAdded(Call.Details details) {
        String remoteNumber = CallUtils.getNumber(details);
        this.remoteNumber = remoteNumber;
        // With no number there is nothing to look up, so verificationFuture becomes the default
        // request at once.
        if (StringUtil.isNullOrEmpty(remoteNumber)) {
            verificationFuture = Futures.immediateFuture(UpdateCallerStatusRequest.DEFAULT_INSTANCE);
            return;
        }
        UpdateCallerStatusRequest defaultResult = UpdateCallerStatusRequest.DEFAULT_INSTANCE;
        ListenableFuture nonUpdatableFuture;
        // With the feature gate off, the result is the default request and no lookups start.
        if (!businessFeatureGate.isEnabled()) {
            nonUpdatableFuture = Futures.immediateFuture(defaultResult);
        } else {
            ListenableFuture businessCacheFuture = lookupSource.lookupNumber(remoteNumber);
            ListenableFuture callDetailsFuture = callDetailsSource.getDirectionFuture();
            AsyncCallable processor = new IncomingCallProcessor(this, callDetailsFuture,
                    defaultResult, businessCacheFuture);
            // IncomingCallProcessor runs on lightExecutor only after the business cache lookup and
            // the call direction both succeed.
            ListenableFuture pendingTask =
                    FutureTransforms.whenAllSucceed(businessCacheFuture, callDetailsFuture)
                            .callAsync(processor, lightExecutor);
            // Any Exception becomes the default request, so verificationFuture completes normally
            // when an exception occurs.
            nonUpdatableFuture = Futures.catching(pendingTask, Exception.class,
                    e -> defaultResult, lightExecutor);
        }
        verificationFuture = nonUpdatableFuture;
    }

    @Override
    public final void onCallScopeRemoved() {
        // Without a number there is no verification to save, so only a warning is logged.
        if (StringUtil.isNullOrEmpty(remoteNumber)) {
            LogBuilder logBuilder = LOG.atWarning();
            logBuilder.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/lookup/VerificationProvisioning", "onCallScopeRemoved", 143, "VerificationProvisioning.java");
            logBuilder.log("remote phone number not available");
            return;
        }
        // Failures of the cache refresh are only logged.
        FutureErrors.logOnFailure(pendingFutureCache.refresh(this.remoteNumber), "VerificationProvisioning.onCallRemoved removeFuture");
        ListenableFuture listenableFuture5 = (ListenableFuture) this.pendingFutureProvider.get();
        // CallEndSaver runs on backgroundExecutor once both the creation-time future and
        // verificationFuture succeed; its failures are only logged.
        FutureErrors.logOnFailure(FutureTransforms.whenAllSucceed(listenableFuture5, verificationFuture).callAsync(new CallEndSaver(this, listenableFuture5), backgroundExecutor), "VerificationProvisioning.onCallRemoved saveResultToDatabaseAfterCallEnd");
    }
}
