/*
 * Runs a self check as a two-step future chain: a SelfCheckPreconditionChecker is submitted to the
 * background executor, and an AudioSelfCheckStep built from the test cases is chained after it
 * with transformAsync. The class also exposes the collaborators that the chain steps read, plus
 * endCall, which the result callbacks use to hang up the test call.
 */
package unnamed;

import android.content.Context;

public final class SelfCheckProcessor {
    public static final Logger5 LOG =
            Logger5.forClassName("com/android/dialer/selfcheck/SelfCheckProcessor");

    /**
     * These public fields are read directly by step classes such as SelfCheckStartAction and
     * SelfCheckAudioAction.
     */
    public final Context context;
    public final ListeningExecutorService executorService;
    public final ListeningScheduledExecutorService scheduledExecutorService;
    public final SelfCheckCallEnvironment callManager;
    public final CallAudioManager audioManager;

    public SelfCheckProcessor(Context context, ListeningExecutorService executorService,
            ListeningScheduledExecutorService scheduledExecutorService,
            SelfCheckCallEnvironment callManager, CallAudioManager audioManager) {
        this.context = context;
        this.executorService = executorService;
        this.scheduledExecutorService = scheduledExecutorService;
        this.callManager = callManager;
        this.audioManager = audioManager;
    }

    public final ListenableFuture runSelfCheck(TestCaseList testCases) {
        // DirectExecutor runs the second step on the thread that completes the first, which adds
        // no extra hop after the background executor.
        return FutureTransforms.transformAsync(executorService.submit(Callables.wrapCallable(new SelfCheckPreconditionChecker(this)
                )), Callables.wrapAsyncFunction(new AudioSelfCheckStep(this, testCases)), DirectExecutor.INSTANCE );
    }

    public final void endCall() {
        SelfCheckCallEnvironment callManager = this.callManager;
        SelfCheckCallEnvironment.logger.atInfo().withInjectedLogSite("com/android/dialer/selfcheck/SelfCheckCallManager", "endCall", 139,
                "SelfCheckCallManager.java").log();
        // Delegates to the call environment's telecomManager; the result callbacks call this on
        // both success and failure.
        callManager.telecomManager.endCall();
    }
}
