/*
 * Fallback for the reporting worker's future: any Throwable is logged at severe level with the
 * throwable as its cause, and the worker gets SpamListChecker's error result instead of the
 * exception.
 */
package unnamed;

final class VerifiedCallReportingErrorLogger implements Function {
   static final Function INSTANCE = new VerifiedCallReportingErrorLogger();

   private VerifiedCallReportingErrorLogger() {
   }

   @Override
   public final Object apply(Object input) {
      Throwable throwable = (Throwable)input;
      LogBuilder logApi = (LogBuilder)VerifiedCallReportingWorker.LOGGER.atSevere();
      logApi.withCause(throwable);
      logApi.X("com/android/dialer/businessvoice/verifiedcall/impl/reporting/VerifiedCallReportingWorker", "", 84, "VerifiedCallReportingWorker.java");
      logApi.q("failed to report verified call events.");
      return SpamListChecker.errorResult();
   }
}
