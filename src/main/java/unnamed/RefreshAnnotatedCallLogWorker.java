/*
 * Holds the collaborators shared by every refresh step and starts a refresh. refresh wraps a
 * RefreshAnnotatedCallLogTask and submits it, with the background executor, to this worker's one
 * serializedRunner. The task and the steps it chains reach back into these fields for sources,
 * executors, build status and coalescers.
 */
package unnamed;

import android.content.Context;

public final class RefreshAnnotatedCallLogWorker {

    public static final Logger5 logger = Logger5.forClassName("com/android/dialer/calllog/refresh/impl/RefreshAnnotatedCallLogWorker");

    /**
     * One runner per worker, and every call to refresh submits through it.
     */
    private final SerializedRunner serializedRunner = SerializedRunner.create();
    /**
     * DirtyCheckStep and AnnotatedRowsCollector read it through getSource(). RebuildIfDirtyStep
     * casts it to CallLogComponents to reach the mutation applier and sink list, so it must be of
     * that type.
     */
    public final CallLogSourceProvider rowProviders;
    public final MutationApplierModule rowRebuilder;
    public final ListeningExecutorService lightExecutor;
    public final ListeningExecutorService backgroundExecutor;
    /**
     * Supplies the built status that the task reads and the preferences that
     * MarkBuiltAndRebuildStep writes.
     */
    public final CallLogBuildStatusProvider appStateProvider;
    public final SystemCallLogUpdaterComponents callLogStatus;
    public final CallHistoryCoalescer callHistoryCoalescer;
    public final ConversationHistoryCoalescerContext conversationHistoryCoalescer;
    public final Context context;

    public RefreshAnnotatedCallLogWorker(
            Context context,
            CallLogSourceProvider rowProviders,
            MutationApplierModule rowRebuilder,
            CallLogBuildStatusProvider appStateProvider,
            SystemCallLogUpdaterComponents callLogStatus,
            ListeningExecutorService lightExecutor,
            ListeningExecutorService backgroundExecutor,
            CallHistoryCoalescer callHistoryCoalescer,
            ConversationHistoryCoalescerContext conversationHistoryCoalescer) {
        this.context = context;
        this.rowProviders = rowProviders;
        this.rowRebuilder = rowRebuilder;
        this.appStateProvider = appStateProvider;
        this.callLogStatus = callLogStatus;
        this.lightExecutor = lightExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.callHistoryCoalescer = callHistoryCoalescer;
        this.conversationHistoryCoalescer = conversationHistoryCoalescer;
    }

    public final ListenableFuture refresh(boolean checkDirty) {
        LogBuilder logBuilder =
                (LogBuilder) logger.atInfo();
        logBuilder.withInjectedLogSite("com/android/dialer/calllog/refresh/impl/RefreshAnnotatedCallLogWorker",
                "refresh",
                109,
                "RefreshAnnotatedCallLogWorker.java");
        logBuilder.log("submitting serialized refresh request");
        return serializedRunner.submit(Callables.wrapAsyncCallable(new RefreshAnnotatedCallLogTask(
                        this,
                        checkDirty)),
                backgroundExecutor);
    }
}
