package unnamed;

import android.telecom.Call;

/**
 * Verifies an incoming call against the pull verification service once its call scope is added:
 * when a push notification announced the call (its timestamp) and pull verification is enabled,
 * the recent verification for that timestamp is loaded; the result, with how the push went and how
 * long the call lasted, is then logged and stored under the timestamp.
 */
public final class IncomingCallEventCallScopeListener implements CallScopeListener {
  public static final Logger5 LOGGER =
      Logger5.forClassName(
          "com/android/dialer/businessvoice/verifiedcall/impl/callscope/IncomingCallEventCallScopeListener");

  /** What is known of the push notification of this call. */
  public static final class PushState {
    /** A future of the push notification's timestamp, or empty when none came. */
    public final ListenableFuture timestamp;
    /** A future of whether the push notification was used. */
    public final ListenableFuture pushUsed;

    public PushState(ListenableFuture timestamp, ListenableFuture pushUsed) {
      this.timestamp = timestamp;
      this.pushUsed = pushUsed;
    }
  }

  /** Loads the recent pull verification of a push timestamp: a future of an optional result builder. */
  public final java.util.function.Function<Long, ListenableFuture> recentVerificationLoader;
  public final PushState pushState;
  /** A future of whether pull verification is enabled. */
  private final ListenableFuture pullEnabled;
  public final CallTimerListener callTimerListener;
  public final LoggerHolder2 loggerHolder;
  public final VerifiedCallDependencies dependencies;
  public final ListeningExecutorService backgroundExecutor;

  public IncomingCallEventCallScopeListener(
      java.util.function.Function<Long, ListenableFuture> recentVerificationLoader,
      PushState pushState,
      ListenableFuture pullEnabled,
      CallTimerListener callTimerListener,
      LoggerHolder2 loggerHolder,
      VerifiedCallDependencies dependencies,
      ListeningExecutorService backgroundExecutor) {
    this.recentVerificationLoader = recentVerificationLoader;
    this.pushState = pushState;
    this.pullEnabled = pullEnabled;
    this.callTimerListener = callTimerListener;
    this.loggerHolder = loggerHolder;
    this.dependencies = dependencies;
    this.backgroundExecutor = backgroundExecutor;
  }

  @Override
  public void onCallScopeAdded(Call.Details details) {
    ListenableFuture verification =
        Futures.whenAllSucceed(pushState.timestamp, pullEnabled)
            .callAsync(
                new PullVerificationLoader(this, pushState.timestamp, pullEnabled),
                backgroundExecutor);
    FutureErrors.logOnFailure(
        Futures.whenAllSucceed(pushState.timestamp, verification, pushState.pushUsed)
            .callAsync(
                new VerifiedCallResultHandler(this, pushState.timestamp, verification),
                backgroundExecutor),
        "Failed to verify the incoming call.");
  }
}
