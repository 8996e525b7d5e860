/*
 * Logs a failed FCM token fetch at severe level with its cause, then returns a failed future with
 * the same throwable, so SettingsLoader is skipped and FcmTopicSubscriptionCallback.onFailure
 * receives the error.
 */
package unnamed;

final class TokenFailureHandler2 implements AsyncFunction {
 static final AsyncFunction INSTANCE = new TokenFailureHandler2();

 private TokenFailureHandler2() {}

 @Override
 public final ListenableFuture apply(Object object) {
   Throwable e = (Throwable)object;
   LogBuilder logBuilder = (LogBuilder)VerifiedCallRegistrationWorker.logger.atSevere();
   logBuilder.withCause(e);
   logBuilder.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/registration/VerifiedCallRegistrationWorker", "lambda$startWork$2", 196, "VerifiedCallRegistrationWorker.java");
   logBuilder.log("Failed to get token");
   return Futures.immediateFailedFuture(e);
 }
}
