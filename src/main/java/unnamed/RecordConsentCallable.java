/*
 * Records a local status entry when StartWorkCallback's feature check returns false; no network
 * call is made. After whenAllComplete has finished the consent-flow, cached-constellation and
 * stored-data futures, it fills a ConsentRequestMessage builder much as RecordConsentAction does.
 * The differences are that networkReady is false, enabled comes from the cached constellation
 * result, and request type and retry count are both toIndex(2). It passes the builder to
 * protoStore.logNetworkStatus and returns null; StartWorkCallback only logs a failure of this
 * step.
 */
package unnamed;

import java.util.concurrent.Callable;

final class RecordConsentCallable implements Callable {
 private final VerifiedCallRegistrationWorker worker;
 private final ListenableFuture sendTokenFuture;
 private final ListenableFuture consentFuture;
 private final ListenableFuture settingsFuture;

 public RecordConsentCallable(VerifiedCallRegistrationWorker worker, ListenableFuture sendTokenFuture, ListenableFuture consentFuture, ListenableFuture settingsFuture) {
   this.worker = worker;
   this.sendTokenFuture = sendTokenFuture;
   this.consentFuture = consentFuture;
   this.settingsFuture = settingsFuture;
 }

 @Override
 public final Object call() {
   VerifiedCallRegistrationWorker worker = this.worker;
   ListenableFuture sendTokenFuture = this.sendTokenFuture;
   ListenableFuture consentFuture = this.consentFuture;
   ListenableFuture settingsFuture = this.settingsFuture;
   boolean token = (Boolean)Futures.getDone(sendTokenFuture);
   // The cached constellation future yields a Boolean here, which becomes the request's enabled
   // field.
   boolean consent = (Boolean)Futures.getDone(consentFuture);
   // An unmatched version maps to CONSENT_STATUS_UNKNOWN, which leaves defaultAccount false.
   ConsentStatus status = ConsentStatus.fromValue(((VerifiedCallState)Futures.getDone(settingsFuture)).version);
   if (status == null) {
     status = ConsentStatus.CONSENT_STATUS_UNKNOWN;
   }
   boolean consented = status == ConsentStatus.CONSENTED;
   MessageBuilder builder = ConsentRequestMessage.DEFAULT_INSTANCE.newBuilder();
   ConsentConfig accountInfo = VerifiedCallRegistrationWorker.ACCOUNT_INFO;
   if (builder.isBuilt) {
     builder.copyOnWrite();
     builder.isBuilt = false;
   }
   ConsentRequestMessage request = (ConsentRequestMessage)builder.message;
   accountInfo.getClass();
   request.accountInfo = accountInfo;
   request.consented = token;
   request.enabled = consent;
   request.networkReady = false;
   request.requestType = ProxyAuthenticator.toIndex(2);
   if (builder.isBuilt) {
     builder.copyOnWrite();
     builder.isBuilt = false;
   }
   ConsentRequestMessage defaultAccount = (ConsentRequestMessage)builder.message;
   defaultAccount.defaultAccount = consented;
   defaultAccount.retryCount = ProxyAuthenticator.toIndex(2);
   boolean available = worker.registrationIdProvider.isProfileOwner();
   if (builder.isBuilt) {
     builder.copyOnWrite();
     builder.isBuilt = false;
   }
   ((ConsentRequestMessage)builder.message).available = available;
   String countryCode = worker.consentStore.getSimCountryCode();
   if (builder.isBuilt) {
     builder.copyOnWrite();
     builder.isBuilt = false;
   }
   ConsentRequestMessage message = (ConsentRequestMessage)builder.message;
   // A null country code throws NullPointerException here, which fails this step before anything
   // is recorded.
   countryCode.getClass();
   message.message = countryCode;
   worker.protoStore.logNetworkStatus(builder);

   return null;
 }
}
