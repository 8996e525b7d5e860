/*
 * Last step before consent registration. It adds the previously-verified flag and the state's
 * status code to the shared consent builder, then branches on the state's phone number. With no
 * number, it marks the request with index 4, reports it through the token store and fails.
 * Otherwise it marks the request with index 3 and registers consent, passing the worker's token
 * when one was given. Any failure is routed through UserConsentFailureFunction.
 */
package unnamed;

import java.util.Optional;

final class UserConsentSender implements AsyncFunction {
    private final RegistrationWorker worker;
    private final MessageBuilder consentBuilder;
    private final boolean businessCacheEnabled;
    private final Optional token;
    private final VerifiedCallState verifiedCallState;

    public UserConsentSender(RegistrationWorker registrationWorker, MessageBuilder messageBuilder, boolean cacheEnabled, Optional optional, VerifiedCallState verifiedCallState) {
        this.worker = registrationWorker;
        this.consentBuilder = messageBuilder;
        this.businessCacheEnabled = cacheEnabled;
        this.token = optional;
        this.verifiedCallState = verifiedCallState;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        RegistrationWorker registrationWorker = this.worker;
        MessageBuilder messageBuilder = this.consentBuilder;
        boolean cacheEnabled = this.businessCacheEnabled;
        Optional optional = this.token;
        VerifiedCallState verifiedCallState = this.verifiedCallState;
        // Unboxing a null result throws here, which fails this step.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        if (messageBuilder.isBuilt) {
            messageBuilder.copyOnWrite();
            messageBuilder.isBuilt = false;
        }
        ConsentRequestMessage consentRequestMessage = (ConsentRequestMessage) messageBuilder.instance;
        ConsentRequestMessage consentRequestMessage2 = ConsentRequestMessage.DEFAULT_INSTANCE;
        consentRequestMessage.enabled = booleanValue;
        consentRequestMessage.errorCode = verifiedCallState.status;
        // Both null and "" count as missing, so a state with an empty number takes this branch and
        // fails the consent task.
        if (StringUtil.isNullOrEmpty(verifiedCallState.phoneNumber)) {
            if (messageBuilder.isBuilt) {
                messageBuilder.copyOnWrite();
                messageBuilder.isBuilt = false;
            }
            ((ConsentRequestMessage) messageBuilder.instance).requestType = ProxyAuthenticator.toIndex(4);
            if (messageBuilder.isBuilt) {
                messageBuilder.copyOnWrite();
                messageBuilder.isBuilt = false;
            }
            ((ConsentRequestMessage) messageBuilder.instance).retryCount = ProxyAuthenticator.toIndex(4);
            // The report is sent before the failure is returned, so the missing-number case is
            // still recorded.
            registrationWorker.tokenStore.report(messageBuilder);
            RegistrationWorker.LOGGER.atWarning().withLogSite("com/android/dialer/businessvoice/control/worker/RegistrationWorker", "sendUserConsent", 331, "RegistrationWorker.java").log("no constellation token available");
            return Futures.immediateFailedFuture(new Exception("no constellation token available"));
        }
        if (messageBuilder.isBuilt) {
            messageBuilder.copyOnWrite();
            messageBuilder.isBuilt = false;
        }
        ((ConsentRequestMessage) messageBuilder.instance).requestType = ProxyAuthenticator.toIndex(3);
        // The builder itself, not a built message, is handed to the chosen register method.
        ChainedFuture consentFuture = ChainedFuture.from(optional.isPresent() ? registrationWorker.userConsent.registerWithNumber(cacheEnabled, (String) optional.get(), verifiedCallState, messageBuilder) : registrationWorker.userConsent.register(cacheEnabled, verifiedCallState, messageBuilder));
        // Failures are logged and passed on as failures, not swallowed.
        return consentFuture.catchingAsync(Exception.class, UserConsentFailureFunction.INSTANCE, registrationWorker.backgroundExecutor);
    }
}
