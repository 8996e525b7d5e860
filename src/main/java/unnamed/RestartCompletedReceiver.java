/*
 * Intent handler that reschedules the registration workers. On any received intent it reads the
 * consent flag from the settings and, on the executor, hands it to RestartWorkersFunction. That
 * function uses this object's work specs, scheduler and disabled flag; the intent itself is never
 * read.
 */
package unnamed;

import android.content.Intent;

public final class RestartCompletedReceiver implements IntentHandler {

  public static final Logger5 logTag = Logger5.forClassName("com/android/dialer/businessvoice/verifiedcall/impl/registration/RestartCompletedReceiver");
  public final TikTokWorkSpec startupWork;
  public final TikTokWorkSpec consentUpdateWork;
  public final ListeningExecutorService executor;
  public final TikTokWorkSpec unconsentedWork;
  public final TikTokWorkSpec consentedWork;
  public final WorkScheduler workScheduler;
  private final VerifiedCallSettingsImpl flags;
  /**
   * Provider of a Boolean; when true, RestartWorkersFunction skips the consent-dependent work
   * request.
   */
  public final BindingProvider workersDisabledFlag;

  public RestartCompletedReceiver(TikTokWorkSpec consentUpdateWork, ListeningExecutorService executor,
      WorkScheduler workScheduler, TikTokWorkSpec startupWork, TikTokWorkSpec unconsentedWork,
      TikTokWorkSpec consentedWork, VerifiedCallSettingsImpl flags, BindingProvider workersDisabledFlag) {
    this.startupWork = startupWork;
    this.consentUpdateWork = consentUpdateWork;
    this.executor = executor;
    this.unconsentedWork = unconsentedWork;
    this.consentedWork = consentedWork;
    this.workScheduler = workScheduler;
    this.flags = flags;
    this.workersDisabledFlag = workersDisabledFlag;
  }

  @Override
  public final ListenableFuture onReceive(Intent intent) {
    // Returns the combined future of the enqueues made by RestartWorkersFunction.
    return FutureTransforms.transformAsync(this.flags.getConsentFlow(), new RestartWorkersFunction(this), this.executor);
  }
}
