/*
 * Handles a failed consent-record RPC. It stops the shared metric timer with status 3 and the
 * stopwatch, then records the elapsed milliseconds and the RPC status derived from the exception.
 * After logging a warning with the status code name, it rethrows the same exception as a failed
 * future, so the later success transform is skipped and ConsentFailureHandler receives it.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class RecordConsentFailureHandler implements AsyncFunction {
  private final VerifiedCallRegistrationClient client;

  public RecordConsentFailureHandler(VerifiedCallRegistrationClient client) {
    this.client = client;
  }

  @Override
  public final ListenableFuture apply(Object i) {
    VerifiedCallRegistrationClient registrator = this.client;
    Exception throwable = (Exception) i;

    registrator.metrics.stopTimerWithStatus(MetricEvents.verifiedCallRegistrationGrpc, 3);
    registrator.stopwatch.stop();
    long duration = registrator.stopwatch.elapsed(TimeUnit.MILLISECONDS);
    RpcStatus status = RpcStatus.fromThrowable(throwable);
    registrator.statsRecorder.logRecordVcallUserConsent(duration, status);

    LogBuilder log = (LogBuilder) VerifiedCallRegistrationClient.logTag.atWarning();
    log.withInjectedLogSite(
        "com/android/dialer/businessvoice/verifiedcall/impl/registration/VerifiedCallRegistrationClient",
        "",
        247,
        "VerifiedCallRegistrationClient.java");
    log.log("RecordVCallUserConsent gRPC failed: %s", status.code.name());
    return Futures.immediateFailedFuture(throwable);
  }
}
