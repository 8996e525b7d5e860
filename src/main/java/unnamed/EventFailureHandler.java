/*
 * Error branch of the event-report call: it stops the reporting timer with status value 3 (the
 * success branch uses 2), then returns a failed future with the same exception, so the failure
 * still propagates.
 */
package unnamed;

final class EventFailureHandler implements AsyncFunction {
 private final ReportingSettings reportingSettings;

 public EventFailureHandler(ReportingSettings reportingSettings) {
   this.reportingSettings = reportingSettings;
 }

 @Override
 public final ListenableFuture apply(Object object) {
   ReportingSettings reportingSettings = this.reportingSettings;
   Exception e = (Exception)object;
   reportingSettings.metrics.stopTimerWithStatus(MetricEvents.verifiedCallReportingGrpc, 3);

   return Futures.immediateFailedFuture(e);
 }
}
