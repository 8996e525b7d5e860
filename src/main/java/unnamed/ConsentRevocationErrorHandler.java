/*
 * Async fallback for a failed store update after consent was recorded: it logs a severe message
 * without attaching the cause, then returns a failed future holding the same exception, so the
 * failure keeps propagating.
 */
package unnamed;

final class ConsentRevocationErrorHandler implements AsyncFunction {
 static final AsyncFunction INSTANCE = new ConsentRevocationErrorHandler();

 private ConsentRevocationErrorHandler() {}

 @Override
 public final ListenableFuture apply(Object object) {
   Exception e = (Exception)object;
   LogBuilder logBuilder = (LogBuilder)VerifiedCallRegistrationWorker.logger.atSevere();
   logBuilder.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/registration/VerifiedCallRegistrationWorker", "lambda$sendUserConsent$7", 351, "VerifiedCallRegistrationWorker.java");
   logBuilder.log("Unable to update consentRevocationReported in protoDataStore");
   // Rethrowing lets the outer catching in RecordConsentCallback turn this into
   // SpamListChecker.failure().
   return Futures.immediateFailedFuture(e);
 }
}
