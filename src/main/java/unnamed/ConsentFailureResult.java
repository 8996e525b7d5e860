package unnamed;

/**
 * Any exception from the consent call or the store update ends here as a failure result, after a
 * warning that includes the cause.
 */
final class ConsentFailureResult implements Function2 {
 static final Function2 INSTANCE = new ConsentFailureResult();

 private ConsentFailureResult() {}

 @Override
 public final Object apply(Object object) {
   Exception e = (Exception)object;
   LogBuilder logBuilder = (LogBuilder)VerifiedCallRegistrationWorker.logger.warning();
   logBuilder.withCause(e);
   logBuilder.withSourceLocation("com/android/dialer/businessvoice/verifiedcall/impl/registration/VerifiedCallRegistrationWorker", "lambda$sendUserConsent$10", 362, "VerifiedCallRegistrationWorker.java");
   logBuilder.log("user consent worker did not succeed");
   return SpamListChecker.failure();
 }
}
