/*
 * Runs once the consent-flow, stored-status and refreshed-constellation futures have completed,
 * and decides whether to send the consent registration. It fills a ConsentRequestMessage builder
 * with ACCOUNT_INFO, the consent-flow value, a profile-owner check, the SIM country code, and
 * whether the stored version maps to CONSENTED. When the consent flow is false and the stored flag
 * is true, it records the builder locally and succeeds at once. Otherwise it waits for the cached
 * constellation info and hands the same builder to RecordConsentCallback.
 */
package unnamed;

final class RecordConsentAction implements AsyncCallable {
 private final VerifiedCallRegistrationWorker worker;
 private final ListenableFuture tokenFuture;
 private final ListenableFuture flagFuture;
 private final ListenableFuture settingsFuture;
 private final String senderToken;

 public RecordConsentAction(VerifiedCallRegistrationWorker worker, ListenableFuture tokenFuture, ListenableFuture flagFuture, ListenableFuture settingsFuture, String senderToken) {
   this.worker = worker;
   this.tokenFuture = tokenFuture;
   this.flagFuture = flagFuture;
   this.settingsFuture = settingsFuture;
   this.senderToken = senderToken;
 }

 @Override
 public final ListenableFuture call() {
   VerifiedCallRegistrationWorker worker = this.worker;
   ListenableFuture tokenFuture = this.tokenFuture;
   ListenableFuture flagFuture = this.flagFuture;
   ListenableFuture settingsFuture = this.settingsFuture;
   String senderToken = this.senderToken;
   // getDone reads the results without waiting, because whenAllComplete has already waited for all
   // three futures.
   boolean token = (Boolean)Futures.getDone(tokenFuture);
   boolean flag = (Boolean)Futures.getDone(flagFuture);
   VerifiedCallState settings = (VerifiedCallState)Futures.getDone(settingsFuture);
   // A version with no matching ConsentStatus falls back to CONSENT_STATUS_UNKNOWN, so
   // defaultAccount ends up false instead of the step failing.
   ConsentStatus status = ConsentStatus.fromValue(settings.version);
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
   // This path sets networkReady to true, while RecordConsentCallable, used when the feature is
   // disabled, sets it to false.
   request.networkReady = true;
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
   countryCode.getClass();
   message.message = countryCode;
   message.defaultAccount = consented;
   ListenableFuture result;
   // Example: consent flow false and stored enabled true (which ConsentRevocationUpdater writes
   // after a successful call with consent false) means revocation is already on record, so no call
   // is made.
   if (!token && flag) {
     LogBuilder logBuilder = (LogBuilder)VerifiedCallRegistrationWorker.logger.atInfo();
     logBuilder.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/registration/VerifiedCallRegistrationWorker", "lambda$startWork$5", 281, "VerifiedCallRegistrationWorker.java");
     logBuilder.log("Worker ran with verified call setting disabled and we already reported revoked consent to BV backend, skipping grpc.");
     if (builder.isBuilt)
     {
       builder.copyOnWrite();
       builder.isBuilt = false;
     }
     ConsentRequestMessage message3 = (ConsentRequestMessage)builder.message;
     message3.enabled = false;
     // Request type and retry count both get toIndex(2) here, the same pair RecordConsentCallable
     // uses; RecordConsentCallback uses 3 or 4 instead.
     message3.requestType = ProxyAuthenticator.toIndex(2);
     if (builder.isBuilt)
     {
       builder.copyOnWrite();
       builder.isBuilt = false;
     }
     ((ConsentRequestMessage)builder.message).retryCount = ProxyAuthenticator.toIndex(2);
     worker.protoStore.logNetworkStatus(builder);
     result = Futures.immediateFuture(SpamListChecker.success());
   } else {
     ListenableFuture future = worker.consentProvider.getCachedConstellationInfo();
     // The builder is passed on without being built, so RecordConsentCallback adds to the fields
     // set above.
     result = ChainedFuture.from(future).transformAsync(new RecordConsentCallback(worker, builder, token, senderToken, settings), worker.executor);
   }
   return result;
 }
}
