/*
 * Async step that updates the stored reporting proto with a MapFilterTransform built from the held
 * event set, running the update on the dependencies' executor. Its Void input is ignored, and the
 * result is the store's update future.
 */
package unnamed;

final class VerifiedCallReportingStep implements AsyncFunction {
   private final VerifiedCallReportingWorker worker;
   private final ImmutableSet executor;

   public VerifiedCallReportingStep(VerifiedCallReportingWorker worker, ImmutableSet executor) {
      this.worker = worker;
      this.executor = executor;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      VerifiedCallReportingWorker worker = this.worker;
      ImmutableSet events = this.executor;
      input = (Void)input;
      VerifiedCallDependencies dependencies = worker.reportingStore;
      return ((ProtoStore)dependencies.flag.a()).update(new MapFilterTransform(events), dependencies.executor);
   }
}
