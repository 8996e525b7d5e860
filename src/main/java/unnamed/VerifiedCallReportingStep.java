package unnamed;

final class VerifiedCallReportingStep implements sqc {
   private final VerifiedCallReportingWorker worker;
   private final scu executor;

   public VerifiedCallReportingStep(VerifiedCallReportingWorker worker, scu executor) {
      this.worker = worker;
      this.executor = executor;
   }

   @Override
   public final sss a(Object input) {
      VerifiedCallReportingWorker worker = this.worker;
      scu events = this.executor;
      input = (Void)input;
      VerifiedCallDependencies dependencies = worker.reportingStore;
      return ((ProtoStore)dependencies.flag.a()).update(new MapFilterTransform(events), dependencies.executor);
   }
}
