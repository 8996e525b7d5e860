package unnamed;

final class VerifiedCallReportingErrorLogger implements rvx {
   static final rvx INSTANCE = new VerifiedCallReportingErrorLogger();

   private VerifiedCallReportingErrorLogger() {
   }

   @Override
   public final Object a(Object input) {
      Throwable throwable = (Throwable)input;
      sgq logApi = (sgq)VerifiedCallReportingWorker.LOGGER.b();
      logApi.W(throwable);
      logApi.X("com/android/dialer/businessvoice/verifiedcall/impl/reporting/VerifiedCallReportingWorker", "", 84, "VerifiedCallReportingWorker.java");
      logApi.q("failed to report verified call events.");
      return SpamListChecker.errorResult();
   }
}
