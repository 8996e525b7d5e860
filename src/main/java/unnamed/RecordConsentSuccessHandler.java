/*
 * Handles a successful consent-record RPC: stops the metric timer with status 2 and the stopwatch,
 * records the elapsed milliseconds with an OK status, and passes the response through unchanged.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class RecordConsentSuccessHandler implements Function {
  private final VerifiedCallRegistrationClient client;

  public RecordConsentSuccessHandler(VerifiedCallRegistrationClient client) {
    this.client = client;
  }

  @Override
  public final Object apply(Object i) {
    VerifiedCallRegistrationClient registrator = this.client;
    GetSpamNumbersRequest response = (GetSpamNumbersRequest) i;
    // Status 2 here pairs with 3 on the failure path.
    registrator.metrics.stopTimerWithStatus(MetricEvents.verifiedCallRegistrationGrpc, 2);
    registrator.stopwatch.stop();
    long duration = registrator.stopwatch.elapsed(TimeUnit.MILLISECONDS);
    registrator.statsRecorder.logRecordVcallUserConsent(duration, RpcStatus.OK);
    return response;
  }
}
