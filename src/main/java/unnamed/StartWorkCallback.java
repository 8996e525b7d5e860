/*
 * Decides what the registration worker does once the feature check has run. On false it logs,
 * starts RecordConsentCallable without waiting for it, and returns SpamListChecker.retry(). On
 * true it may start an FCM topic subscription in the background, then reads sender_id and token
 * from the work input. A mismatched sender id, or a sender id without a token, ends with
 * successWithData; anything else runs the consent flow through RecordConsentAction.
 */
package unnamed;

import androidx.work.Data;
import androidx.work.WorkerParameters;

final class StartWorkCallback implements AsyncFunction {
 private final VerifiedCallRegistrationWorker worker;
 private final WorkerParameters params;

 public StartWorkCallback(VerifiedCallRegistrationWorker worker, WorkerParameters params) {
   this.worker = worker;
   this.params = params;
 }

 @Override
 public final ListenableFuture apply(Object object) {
   VerifiedCallRegistrationWorker worker = this.worker;
   WorkerParameters params =  this.params;
   SpamListChecker result;
   if (!(Boolean)object) {
     LogBuilder logBuilder = (LogBuilder)VerifiedCallRegistrationWorker.logger.atInfo();
     logBuilder.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/registration/VerifiedCallRegistrationWorker", "startWork", 149, "VerifiedCallRegistrationWorker.java");
     logBuilder.log("verified call feature disabled");
     ListenableFuture future1 = worker.tokenStore.getConsentFlow();
     ListenableFuture future2 = worker.consentProvider.getCachedConstellationInfo();
     ListenableFuture future3 = worker.consentProvider.getStoredData();
     // The returned future is only logged on failure and never awaited, so the worker's result
     // does not depend on it.
     FutureErrors.logOnFailure(FutureTransforms.whenAllComplete(future1, future2, future3).call(new RecordConsentCallable(worker, future1, future2, future3), worker.executor), "Unable to get setting.");
     result = SpamListChecker.retry();
   } else {
     String token = null;
     // The subscription chain is fire-and-forget: its outcome reaches only
     // FcmTopicSubscriptionCallback. getToken is called with fallbackSenderId, and its failure is
     // logged by TokenFailureHandler2.
     if (((Boolean)worker.verifiedCallFlag.get()).booleanValue()) {
       ChainedFuture.from(worker.topicSubscriber.getToken(worker.fallbackSenderId)).catchingAsync(
         Throwable.class, TokenFailureHandler2.INSTANCE, worker.backgroundExecutor).transformAsync(new SettingsLoader(worker), worker.executor).addCallback(new 
         FcmTopicSubscriptionCallback(worker), worker.executor);
     }
     Data inputData;
     // Null params or input data leave senderId and token null, which leads straight to the
     // consent flow below.
     if (params != null) {
       inputData = params.b;
     } else {
       inputData = null;
     }
     String senderId;
     if (inputData != null) {
       senderId = inputData.getString("sender_id");
     } else {
       senderId = null;
     }
     if (inputData != null) {
       token = inputData.getString("token");
     }
     // Both rejection branches need a non-empty senderId, which only non-null params can supply,
     // so params is never null where its input is returned. createWorkRequest writes the same
     // literal as worker.senderId, so its requests pass this first check.
     if (!StringUtil.isNullOrEmpty(senderId) && !senderId.equals(worker.senderId)) {
       LogBuilder logBuilder = (LogBuilder)VerifiedCallRegistrationWorker.logger.atWarning();
       logBuilder.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/registration/VerifiedCallRegistrationWorker", "startWork", 241, "VerifiedCallRegistrationWorker.java");
       logBuilder.log("Incorrect projectId");
       result = SpamListChecker.successWithData(params.b);
     } else if (!StringUtil.isNullOrEmpty(senderId) && StringUtil.isNullOrEmpty(token)) {
       // A matching sender id with a null or empty token is rejected; with no sender id at all, a
       // missing token is allowed and RecordConsentAction receives null.
       LogBuilder logBuilder = (LogBuilder)VerifiedCallRegistrationWorker.logger.atWarning();
       logBuilder.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/registration/VerifiedCallRegistrationWorker", "startWork", 247, "VerifiedCallRegistrationWorker.java");
       logBuilder.log("No token for senderId: %s", senderId);
       result = SpamListChecker.successWithData(params.b);
     } else {
       ListenableFuture future1 = worker.tokenStore.getConsentFlow();
       // future2 yields the stored StatusRecord's enabled flag; here refreshConstellationInfo is
       // called, while the disabled path reads getCachedConstellationInfo.
       ListenableFuture future2 = FutureTransforms.transform(worker.fcmRegistrar.getStatus(), RecordTokenExtractor.INSTANCE, worker.executor);
       ListenableFuture future3 = worker.consentProvider.refreshConstellationInfo();
       // Returns the consent flow's own future directly instead of wrapping a fixed result.
       return FutureTransforms.whenAllComplete(future1, future2, future3).callAsync(new RecordConsentAction(worker, future1, future2, future3, token), worker.executor);
     }
   }
   return Futures.immediateFuture(result);
 }
}
