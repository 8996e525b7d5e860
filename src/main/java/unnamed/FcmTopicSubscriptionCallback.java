/*
 * Final callback of the FCM topic-subscription chain that StartWorkCallback starts. Both outcomes
 * are logged and then recorded through protoStore.logNetworkStatus, as a ConsentRequestMessage
 * builder whose only field set is errorInfo. The two paths differ only in log level, the attached
 * cause and the ConsentErrorInfo code: 20000 on success, 20001 on failure. Nothing is rethrown,
 * and the chain is never returned to the worker.
 */
package unnamed;

final class FcmTopicSubscriptionCallback implements FutureCallback {
 final VerifiedCallRegistrationWorker worker;

 public FcmTopicSubscriptionCallback(VerifiedCallRegistrationWorker worker) {
   this.worker = worker;
 }

 /**
  * Receives errors from getToken, passed on by TokenFailureHandler2, as well as errors from the
  * task that SettingsLoader submits.
  */
 @Override
 public final void onFailure(Throwable e) {
   LogBuilder logBuilder = (LogBuilder)VerifiedCallRegistrationWorker.logger.atWarning();
   logBuilder.withCause(e);
   logBuilder.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/registration/VerifiedCallRegistrationWorker$1", "onFailure", 221, "VerifiedCallRegistrationWorker.java");
   logBuilder.log("failed to subscribe to FCM topic");
   MessageBuilder builder = ConsentErrorInfo.DEFAULT_INSTANCE.newBuilder();
   if (builder.isBuilt) {
     builder.copyOnWrite();
     builder.isBuilt = false;
   }
   ((ConsentErrorInfo)builder.message).code = 20001;
   ConsentErrorInfo errorInfo = (ConsentErrorInfo)builder.build();
   MessageBuilder builder2 = ConsentRequestMessage.DEFAULT_INSTANCE.newBuilder();
   if (builder2.isBuilt) {
     builder2.copyOnWrite();
     builder2.isBuilt = false;
   }
   ConsentRequestMessage request = (ConsentRequestMessage)builder2.message;
   // getClass() throws NullPointerException if errorInfo is null, before it is stored in the
   // request.
   errorInfo.getClass();
   request.errorInfo = errorInfo;
   worker.protoStore.logNetworkStatus(builder2);
 }

 /**
  * Receives the Void result of the task submitted by SettingsLoader.
  */
 @Override
 public final void onSuccess(Object object) {
   Void v = (Void)object;
   LogBuilder logBuilder = (LogBuilder)VerifiedCallRegistrationWorker.logger.atInfo();
   logBuilder.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/registration/VerifiedCallRegistrationWorker$1", "onSuccess", 209, "VerifiedCallRegistrationWorker.java");
   logBuilder.log("subscribed to FCM topic");
   MessageBuilder builder = ConsentErrorInfo.DEFAULT_INSTANCE.newBuilder();
   if (builder.isBuilt) {
     builder.copyOnWrite();
     builder.isBuilt = false;
   }
   ((ConsentErrorInfo)builder.message).code = 20000;
   ConsentErrorInfo errorInfo = (ConsentErrorInfo)builder.build();
   MessageBuilder builder2 = ConsentRequestMessage.DEFAULT_INSTANCE.newBuilder();
   if (builder2.isBuilt) {
     builder2.copyOnWrite();
     builder2.isBuilt = false;
   }
   ConsentRequestMessage request = (ConsentRequestMessage)builder2.message;
   errorInfo.getClass();
   request.errorInfo = errorInfo;
   worker.protoStore.logNetworkStatus(builder2);
 }
}
