/*
 * Runs after both input futures have finished and reports the consent state when the feature is
 * disabled. It reads the previously-verified flag and the cached consent status. It then builds a
 * ConsentRequestMessage with featureEnabled false, the cache flag, the consent result,
 * verified-call support and the version name. The builder goes to the token store's report method,
 * and the task returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

final class ConsentLogTask implements Callable {
    private final RegistrationWorker worker;
    private final ListenableFuture previouslyVerifiedFuture;
    private final ListenableFuture consentStatusFuture;
    private final boolean businessCacheEnabled;

    public ConsentLogTask(RegistrationWorker registrationWorker, ListenableFuture previouslyVerified, ListenableFuture consentStatus, boolean cacheEnabled) {
        this.worker = registrationWorker;
        this.previouslyVerifiedFuture = previouslyVerified;
        this.consentStatusFuture = consentStatus;
        this.businessCacheEnabled = cacheEnabled;
    }

    @Override
    public final Object call() {
        RegistrationWorker registrationWorker = this.worker;
        ListenableFuture previouslyVerified = this.previouslyVerifiedFuture;
        ListenableFuture consentStatus = this.consentStatusFuture;
        boolean cacheEnabled = this.businessCacheEnabled;
        // getDone throws if a future is unfinished or failed, so this relies on the caller running
        // it through whenAllComplete on both futures.
        boolean booleanValue = ((Boolean) Futures.getDone(previouslyVerified)).booleanValue();
        // Only CONSENTED counts; every other status, including unknown, gives false.
        boolean consented = Futures.getDone(consentStatus) == ConsentStatus.CONSENTED;
        MessageBuilder builder = ConsentRequestMessage.DEFAULT_INSTANCE.newBuilder();
        // The same copy-on-write guard precedes every field write, so an already-built builder is
        // cloned before it is mutated.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ConsentRequestMessage consentRequestMessage = (ConsentRequestMessage) builder.instance;
        consentRequestMessage.businessCacheEnabled = cacheEnabled;
        consentRequestMessage.enabled = booleanValue;
        consentRequestMessage.featureEnabled = false;
        // The same index 2 supplies both requestType here and retryCount below.
        consentRequestMessage.requestType = ProxyAuthenticator.toIndex(2);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ConsentRequestMessage consentRequestMessage2 = (ConsentRequestMessage) builder.instance;
        consentRequestMessage2.consented = consented;
        consentRequestMessage2.retryCount = ProxyAuthenticator.toIndex(2);
        boolean supported = registrationWorker.registrationManager.isEnabled();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((ConsentRequestMessage) builder.instance).verifiedCallSupported = supported;
        String versionName = registrationWorker.configStore.getVersionName();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ConsentRequestMessage consentRequestMessage3 = (ConsentRequestMessage) builder.instance;
        // getClass() acts as a null check, so a null version name throws before the field is set.
        versionName.getClass();
        consentRequestMessage3.versionName = versionName;
        registrationWorker.tokenStore.report(builder);
        return null;
    }
}
