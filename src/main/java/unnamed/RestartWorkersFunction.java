/*
 * Enqueues the restart work for a given consent flag and completes with null once all enqueues
 * succeed. The disabled flag only replaces the consent-dependent request (consentedWork or
 * unconsentedWork) with a completed null future. startupWork is enqueued either way, and
 * consentUpdateWork only when consent is granted.
 */
package unnamed;

final class RestartWorkersFunction implements AsyncFunction {

  private final RestartCompletedReceiver receiver;

  public RestartWorkersFunction(RestartCompletedReceiver receiver) {
    this.receiver = receiver;
  }

  @Override
  public final ListenableFuture apply(Object inputState) {
    RestartCompletedReceiver owner = this.receiver;
    Boolean consentGranted = (Boolean) inputState;
    ListenableFuture future;
    if ((Boolean) owner.workersDisabledFlag.get()) {
      LogBuilder disabledLog = (LogBuilder) RestartCompletedReceiver.logTag.atInfo();
      disabledLog.withInjectedLogSite(
          "com/android/dialer/businessvoice/verifiedcall/impl/registration/RestartCompletedReceiver",
          "",
          78,
          "RestartCompletedReceiver.java");
      disabledLog.log("Verified Call workers are disabled");
      future = ImmediateFuture.NULL;
    } else {
      // Both branches use the same scheduler; only the work spec depends on consent.
      WorkScheduler scheduler = consentGranted ? owner.workScheduler : owner.workScheduler;
      TikTokWorkSpec workRequest = consentGranted
          ? owner.consentedWork
          : owner.unconsentedWork;
      future = scheduler.enqueue(workRequest);
    }

    // whenAllSucceed waits for all three futures and NullCallable3 discards their values; a null
    // consent flag fails earlier on unboxing.
    return FutureTransforms.whenAllSucceed(
            future,
            owner.workScheduler.enqueue(owner.startupWork),
            consentGranted.booleanValue()
                ? owner.workScheduler.enqueue(owner.consentUpdateWork)
                : ImmediateFuture.NULL)
        .call(NullCallable3.INSTANCE, owner.executor);
  }
}
