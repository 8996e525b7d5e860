package unnamed;

import androidx.work.WorkerParameters;

public final class VerifiedCallReportingWorker implements WorkerFactory {
   private static final aqo WORK_CONSTRAINTS;
   public static final sgt LOGGER;
   public final ssv executor;
   public final VerifiedCallDependencies reportingStore;
   public final ReportingSettings reportingSettings;

   static {
      aqn builder = new aqn();
      builder.e = 2;
      WORK_CONSTRAINTS = builder.a();
      LOGGER = sgt.g("com/android/dialer/businessvoice/verifiedcall/impl/reporting/VerifiedCallReportingWorker");
   }

   public VerifiedCallReportingWorker(ssv executor, VerifiedCallDependencies reportingStore, ReportingSettings reportingSettings) {
      this.executor = executor;
      this.reportingStore = reportingStore;
      this.reportingSettings = reportingSettings;
   }

   public static TikTokWorkSpec buildWorkRequest() {
      TikTokWorkSpecBuilder builder = TikTokWorkSpec.create(VerifiedCallReportingWorker.class);
      builder.setUniqueWorkSpec(UniqueWorkSpec.of("com.android.dialer.businessvoice.verifiedcall.impl.reporting.VerifiedCallReportingWorker", 1));
      builder.setConstraints(WORK_CONSTRAINTS);
      return builder.build();
   }

   @Override
   public final sss createWorker(WorkerParameters parameters) {
      sgq logApi = (sgq)LOGGER.d();
      logApi.X("com/android/dialer/businessvoice/verifiedcall/impl/reporting/VerifiedCallReportingWorker", "startWork", 63, "VerifiedCallReportingWorker.java");
      logApi.q("Sending unreported verified call events.");
      VerifiedCallDependencies dependencies = this.reportingStore;
      return ListenableFutures.from(FutureTransforms.transformAsync(FutureTransforms.transform(((ProtoStore)dependencies.flag.a()).read(), UnreportedEventsFunction.INSTANCE, dependencies.scheduler), new RecordVcallEventFunction(this), this.executor))
            .g(EventSuccessResult.INSTANCE, this.executor)
            .c(Throwable.class, VerifiedCallReportingErrorLogger.INSTANCE, this.executor);
   }
}
