package unnamed;

import android.content.Context;

public final class SelfCheckProcessor {
    public static final DialerLogger LOG =
            DialerLogger.forClassPath("com/android/dialer/selfcheck/SelfCheckProcessor");

    public final Context context;
    public final ListeningExecutorService executorService;
    public final ListeningScheduledExecutorService scheduledExecutorService;
    public final SelfCheckCallEnvironment callManager;
    public final Scheduler audioManager;

    public SelfCheckProcessor(Context context, ListeningExecutorService executorService,
            ListeningScheduledExecutorService scheduledExecutorService,
            SelfCheckCallEnvironment callManager, Scheduler audioManager) {
        this.context = context;
        this.executorService = executorService;
        this.scheduledExecutorService = scheduledExecutorService;
        this.callManager = callManager;
        this.audioManager = audioManager;
    }

    public final ListenableFuture runSelfCheck(TestCaseList testCases) {
        return FutureTransforms.transformAsync(executorService.submit(TracePropagation.propagateCallable(new SelfCheckPreconditionChecker(this)
                )), TracePropagation.propagateAsyncFunction(new AudioSelfCheckStep(this, testCases)), DirectExecutor.INSTANCE );
    }

    public final void endCall() {
        SelfCheckCallEnvironment callManager = this.callManager;
        SelfCheckCallEnvironment.LOG.atInfo().withInjectedLogSite("com/android/dialer/selfcheck/SelfCheckCallManager", "endCall", 139,
                "SelfCheckCallManager.java").logNoMessage();
        callManager.telecomManager.endCall();
    }
}
