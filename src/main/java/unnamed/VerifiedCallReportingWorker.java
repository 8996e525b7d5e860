/*
 * Worker factory that sends stored verified call events that have not yet been reported.
 * createWorker reads the stored proto and extracts unreported events with UnreportedEventsFunction
 * on the dependencies' scheduler. It passes them to RecordVcallEventFunction on the executor, maps
 * success to EventSuccessResult, and routes any Throwable to VerifiedCallReportingErrorLogger.
 * buildWorkRequest makes the unique request that carries the network constraint built in the
 * static block.
 */
package unnamed;

import androidx.work.WorkerParameters;

public final class VerifiedCallReportingWorker implements WorkerFactory {
   private static final androidx.work.Constraints WORK_CONSTRAINTS;
   public static final Logger5 LOGGER;
   public final ListeningExecutorService executor;
   public final VerifiedCallDependencies reportingStore;
   public final ReportingSettings reportingSettings;

   static {
      androidx.work.Constraints.Builder builder = new androidx.work.Constraints.Builder();
      builder.requiredNetworkType = 2;
      WORK_CONSTRAINTS = builder.build();
      LOGGER = Logger5.forClassName("com/android/dialer/businessvoice/verifiedcall/impl/reporting/VerifiedCallReportingWorker");
   }

   public VerifiedCallReportingWorker(ListeningExecutorService executor, VerifiedCallDependencies reportingStore, ReportingSettings reportingSettings) {
      this.executor = executor;
      this.reportingStore = reportingStore;
      this.reportingSettings = reportingSettings;
   }

   public static TikTokWorkSpec buildWorkRequest() {
      TikTokWorkSpecBuilder builder = TikTokWorkSpec.create(VerifiedCallReportingWorker.class);
      // The fully qualified class name serves as the unique work name, together with the policy
      // value passed here.
      builder.setUnique(UniqueWorkSpec.of("com.android.dialer.businessvoice.verifiedcall.impl.reporting.VerifiedCallReportingWorker", 1));
      builder.setConstraints(WORK_CONSTRAINTS);
      return builder.build();
   }

   @Override
   public final ListenableFuture createWorker(WorkerParameters parameters) {
      LogBuilder logApi = (LogBuilder)LOGGER.atInfo();
      logApi.X("com/android/dialer/businessvoice/verifiedcall/impl/reporting/VerifiedCallReportingWorker", "startWork", 63, "VerifiedCallReportingWorker.java");
      logApi.q("Sending unreported verified call events.");
      VerifiedCallDependencies dependencies = this.reportingStore;
      // Because every Throwable is caught, a failure in the read, extract or record step completes
      // the future with the logger's error result instead of failing it.
      return TracedFuture.from(FutureTransforms.transformAsync(FutureTransforms.transform(((ProtoStore)dependencies.flag.a()).read(), UnreportedEventsFunction.INSTANCE, dependencies.scheduler), new RecordVcallEventFunction(this), this.executor))
            .transform(EventSuccessResult.INSTANCE, this.executor)
            .catching(Throwable.class, VerifiedCallReportingErrorLogger.INSTANCE, this.executor);
   }
}
