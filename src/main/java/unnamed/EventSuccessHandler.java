/*
 * Success branch of the event-report call: it stops the same reporting timer with status value 2,
 * ignores the response message, and completes with a null result so the next step can run.
 */
package unnamed;

final class EventSuccessHandler implements AsyncFunction {
 private final ReportingSettings reportingSettings;

 public EventSuccessHandler(ReportingSettings reportingSettings) {
   this.reportingSettings = reportingSettings;
 }

 @Override
 public final ListenableFuture apply(Object object) {
   ReportingSettings reportingSettings = this.reportingSettings;
   GetSpamEmbeddingsRequest response = (GetSpamEmbeddingsRequest)object;
   reportingSettings.metrics.stopTimerWithStatus(MetricEvents.verifiedCallReportingGrpc, 2);

   return ImmediateFuture.NULL;
 }
}
