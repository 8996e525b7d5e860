/*
 * Turns a failed consent registration chain into a failure result: the exception is logged as a
 * warning with its cause attached, and SpamListChecker.failure() is returned instead of
 * rethrowing.
 */
package unnamed;

final class ConsentFailureResult implements Function {
 static final Function INSTANCE = new ConsentFailureResult();

 private ConsentFailureResult() {}

 @Override
 public final Object apply(Object object) {
   Exception e = (Exception)object;
   LogBuilder logBuilder = (LogBuilder)VerifiedCallRegistrationWorker.logger.atWarning();
   logBuilder.withCause(e);
   logBuilder.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/registration/VerifiedCallRegistrationWorker", "lambda$sendUserConsent$10", 362, "VerifiedCallRegistrationWorker.java");
   logBuilder.log("user consent worker did not succeed");
   return SpamListChecker.failure();
 }
}
