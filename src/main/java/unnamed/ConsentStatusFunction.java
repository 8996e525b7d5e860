/*
 * Starts consent registration when the feature is enabled. From the stored verified-call state it
 * works out whether the user consented. It builds a ConsentRequestMessage with the default request
 * config, the cache flag, featureEnabled true, verified-call support, the version name and the
 * consent flag. It then waits for the previously-verified lookup and passes the unbuilt builder,
 * the token and the state on to UserConsentSender.
 */
package unnamed;

import java.util.Optional;

final class ConsentStatusFunction implements AsyncFunction {
    private final RegistrationWorker worker;
    private final boolean businessCacheEnabled;
    private final Optional token;

    public ConsentStatusFunction(RegistrationWorker registrationWorker, boolean cacheEnabled, Optional optional) {
        this.worker = registrationWorker;
        this.businessCacheEnabled = cacheEnabled;
        this.token = optional;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        RegistrationWorker registrationWorker = this.worker;
        boolean cacheEnabled = this.businessCacheEnabled;
        Optional optional = this.token;
        VerifiedCallState verifiedCallState = (VerifiedCallState) obj;
        ConsentStatus forNumber = ConsentStatus.fromValue(verifiedCallState.version);
        ConsentStatus consentStatus = ConsentStatus.CONSENT_STATUS_UNKNOWN;
        // A status that fromValue cannot map comes back null and is treated as
        // CONSENT_STATUS_UNKNOWN. Only CONSENTED sets consented to true; UNKNOWN, for example,
        // gives false.
        if (forNumber == null) {
            forNumber = consentStatus;
        }
        boolean consented = true;
        if (forNumber != ConsentStatus.CONSENTED) {
            consented = false;
        }
        MessageBuilder builder = ConsentRequestMessage.DEFAULT_INSTANCE.newBuilder();
        ConstellationConfig constellationConfig = RegistrationWorker.DEFAULT_REQUEST;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ConsentRequestMessage consentRequestMessage = (ConsentRequestMessage) builder.instance;
        // getClass() acts as a null check on the shared default config before it is stored.
        constellationConfig.getClass();
        consentRequestMessage.requestConfig = constellationConfig;
        consentRequestMessage.businessCacheEnabled = cacheEnabled;
        consentRequestMessage.featureEnabled = true;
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
        ConsentRequestMessage consentRequestMessage2 = (ConsentRequestMessage) builder.instance;
        versionName.getClass();
        consentRequestMessage2.versionName = versionName;
        consentRequestMessage2.consented = consented;
        // The builder is handed on unbuilt, so UserConsentSender can keep adding fields to it.
        return ChainedFuture.from(registrationWorker.verifiedNumberCache.wasPreviouslyVerified()).transformAsync(new UserConsentSender(registrationWorker, builder, cacheEnabled, optional, verifiedCallState), registrationWorker.backgroundExecutor);
    }
}
