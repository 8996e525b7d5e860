/*
 * Second stage of the consent registration. Given whether the cached constellation info is
 * enabled, it completes the request builder from RecordConsentAction, then either gives up or
 * makes the call. If the stored state has no country code, it records the builder with request
 * type and retry count toIndex(4) and returns a failure result. Otherwise it sets request type
 * toIndex(3) and registers through settingsStore, with or without the sender token. On success the
 * stored status is updated and the result maps to success; any exception along the way maps to
 * failure.
 */
package unnamed;

final class RecordConsentCallback implements AsyncFunction {
 private final VerifiedCallRegistrationWorker worker;
 private final MessageBuilder builder;
 private final boolean consent;
 private final String senderToken;
 private final VerifiedCallState constellation;

 public RecordConsentCallback(VerifiedCallRegistrationWorker worker, MessageBuilder builder, boolean consent, String senderToken, VerifiedCallState constellation) {
   this.worker = worker;
   this.builder = builder;
   this.consent = consent;
   this.senderToken = senderToken;
   this.constellation = constellation;
 }

 @Override
 public final ListenableFuture apply(Object object) {
   MessageBuilder builder;
   ListenableFuture future;
   VerifiedCallRegistrationWorker worker = this.worker;
   MessageBuilder builder2 = this.builder;
   boolean consent = this.consent;
   String senderToken = this.senderToken;
   VerifiedCallState constellation = this.constellation;
   // The builder is shared with RecordConsentAction and changed in place, so enabled and errorCode
   // are added to the fields set there.
   boolean enabled = (Boolean)object;
   if (builder2.isBuilt) {
     builder2.copyOnWrite();
     builder2.isBuilt = false;
   }
   ConsentRequestMessage request = (ConsentRequestMessage)builder2.message;
   ConsentRequestMessage instanceEnabled = ConsentRequestMessage.DEFAULT_INSTANCE;
   request.enabled = enabled;
   request.errorCode = constellation.status;
   // A null or empty countryCode in the stored state is treated as "no constellation token
   // available".
   if (StringUtil.isNullOrEmpty(constellation.countryCode))
   {
     builder = builder2;
     if (builder.isBuilt)
     {
       builder.copyOnWrite();
       builder.isBuilt = false;
     }
     ((ConsentRequestMessage)builder.message).requestType = ProxyAuthenticator.toIndex(4);
     builder2 = builder;
     if (builder2.isBuilt)
     {
       builder2.copyOnWrite();
       builder2.isBuilt = false;
     }
     ((ConsentRequestMessage)builder2.message).retryCount = ProxyAuthenticator.toIndex(4);
     // Only this branch records the builder locally; on the call path, the builder goes to
     // settingsStore instead.
     worker.protoStore.logNetworkStatus(builder2);
     LogBuilder logBuilder = (LogBuilder)VerifiedCallRegistrationWorker.logger.atSevere();
     logBuilder.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/registration/VerifiedCallRegistrationWorker", "sendUserConsent", 324, "VerifiedCallRegistrationWorker.java");
     logBuilder.log("no constellation token available");
     future = Futures.immediateFuture(SpamListChecker.failure());
   }
   else
   {
     if (builder2.isBuilt)
     {
       builder2.copyOnWrite();
       builder2.isBuilt = false;
     }
     ((ConsentRequestMessage)builder2.message).requestType = ProxyAuthenticator.toIndex(3);
     // Example: an empty senderToken, as when the work input had no token, uses register, while a
     // non-empty one uses registerWithNumber. ConsentFailureResult catches failures from the call,
     // from ConsentSuccessHandler2 and from the store update.
     future = ChainedFuture.from(StringUtil.isNullOrEmpty(senderToken) ? worker.settingsStore.register(consent, constellation, builder2) : worker.settingsStore.registerWithNumber(consent, senderToken, constellation, builder2)).transformAsync(new ConsentSuccessHandler2(worker, consent), worker.executor).transform(ConsentSuccessResult.INSTANCE, worker.executor).catching(Exception.class, ConsentFailureResult.INSTANCE, worker.executor);
   }
   return future;
 }
}
