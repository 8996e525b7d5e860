/*
 * Runs after the consent registration call succeeds. It logs, then has fcmRegistrar rewrite its
 * stored StatusRecord through ConsentRevocationUpdater with the same consent flag, on the worker's
 * executor. If that update fails, ConsentRevocationErrorHandler logs it and the returned future
 * still fails, so the caller treats the store update as part of the registration outcome.
 */
package unnamed;

final class ConsentSuccessHandler2 implements AsyncFunction {
 private final VerifiedCallRegistrationWorker worker;
 private final boolean consent;

 public ConsentSuccessHandler2(VerifiedCallRegistrationWorker worker, boolean consent) {
   this.worker = worker;
   this.consent = consent;
 }

 @Override
 public final ListenableFuture apply(Object object) {
   VerifiedCallRegistrationWorker worker = this.worker;
   boolean consent = this.consent;
   Void v = (Void)object;
   LogBuilder logBuilder = (LogBuilder)VerifiedCallRegistrationWorker.logger.atInfo();
   logBuilder.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/registration/VerifiedCallRegistrationWorker", "lambda$sendUserConsent$8", 340, "VerifiedCallRegistrationWorker.java");
   logBuilder.log("RecordUserConsent grpc succeeded, updating status in ProtoDataStore.");
   ConsentRevocationUpdater updater = new ConsentRevocationUpdater(consent);
   ListenableFuture future = worker.fcmRegistrar.updateData(updater, worker.executor);
   return FutureTransforms.catchingAsync(future, Exception.class, ConsentRevocationErrorHandler.INSTANCE, worker.executor);
 }
}
