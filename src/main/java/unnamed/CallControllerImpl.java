/*
 * Carries out answer, video answer, RTT answer, reject and disconnect on one telecom Call. Answer
 * and disconnect return futures backed by completers. A resolver submits a task to a sequential
 * executor built over the scheduler. The task either resolves the completer at once, or acts on
 * the call and parks the completer in answerCompleters or disconnectCompleters for a flush task to
 * resolve later. Tasks submitted to that executor run one after another, so the answer, disconnect
 * and disconnect-flush tasks do not overlap while they touch the two lists.
 */
package unnamed;

import android.telecom.Call;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class CallControllerImpl implements CallController {

    private final static Logger5 logger;

    static {
        Logger5 logger5 = Logger5.forClassName("com/android/dialer/incall/core/call/CallControllerImpl");
        logger = logger5;
    }

    /**
     * Answer completers still waiting. AnswerTask adds to this list and AnswerCompletersFlushTask
     * resolves and empties it.
     */
    public final ArrayList answerCompleters = new ArrayList();
    /**
     * Disconnect completers still waiting. DisconnectTask adds to this list and
     * DisconnectCompletersClearTask resolves and empties it.
     */
    public final ArrayList disconnectCompleters = new ArrayList();
    /**
     * Sequential wrapper over the scheduler. Answer, disconnect and disconnect-flush tasks are
     * submitted here, so they run one at a time in submission order.
     */
    public final Executor executor;
    public final Call call;
    private final CallRegistry impliescallcachecallregistrylol;
    /**
     * Handed out through PendingActionProvider. Its future resolves the parked disconnect
     * completers.
     */
    final DisconnectedEventProvider pendingAction = new DisconnectFlushAction(this);
    private final ListeningScheduledExecutorService scheduler;
    /**
     * Handed out through CallControllerProvider.
     */
    final CallControllerHolder handle = new CallControllerHolder(this);

    public CallControllerImpl(
            Call call,
            CallRegistry callRegistry,
            ListeningScheduledExecutorService scheduler)
    {
        this.call = call;
        this.impliescallcachecallregistrylol = callRegistry;
        this.scheduler = scheduler;
        Executor lol = MoreExecutors.newSequentialExecutor(scheduler);
        this.executor = lol;
    }

    /**
     * The returned future stays pending until AnswerResolver's completer is set.
     */
    private final ListenableFuture answerWithState(int videoState) {
        AnswerResolver boolCompleter = new AnswerResolver(this, videoState);
        return InputUtils.submitCallable(boolCompleter);
    }

    @Override
    public final ListenableFuture answer() {
        LogBuilder logBuilder = (LogBuilder) logger.atInfo();
        String filename = "com/android/dialer/incall/core/call/CallControllerImpl";
        logBuilder.X(filename, "answer", 68, "CallControllerImpl.java");
        String msg = "answer";
        logBuilder.q(msg);

        // Video state 0 is the audio-only video profile.
        return answerWithState(0);
    }

    @Override
    public final void answerAsRtt() {
        // Check for an existing active call
        boolean hasActive = !this.impliescallcachecallregistrylol.getCallScopesMatching(CallState.ACTIVE).asList().isEmpty();

        // Any active call in the registry stops the RTT answer after a log line; the call is not
        // answered.
        if (hasActive) {
            LogBuilder logBuilder = (LogBuilder) logger.atInfo();
            String filename = "com/android/dialer/incall/core/call/CallControllerImpl";
            logBuilder.X(filename, "answerAsRtt", 109, "CallControllerImpl.java");
            String msg = "Call already active. Not sending RTT request.";
            logBuilder.q(msg);
            return;
        }

        // The answer still goes through the sequential executor. The RTT request below runs only
        // after that future succeeds.
        ListenableFuture answerFuture = answer();

        ChainedFuture chainBuilder = TracedFuture.from(answerFuture);

        RttRequestTransform rttRequester = new RttRequestTransform(this);

        // The RTT step runs on the scheduler directly, not on the sequential executor.
        ChainedFuture rttChain = chainBuilder.transform(rttRequester, scheduler);

        // A failure in either the answer or the RTT step is logged, and the caller receives
        // nothing.
        FutureErrors.logOnFailure(rttChain, "Failed to answer call.");
    }

    @Override
    public final ListenableFuture answerVideo() {
        LogBuilder logBuilder = (LogBuilder) logger.atInfo();
        String filename = "com/android/dialer/incall/core/call/CallControllerImpl";
        logBuilder.X(filename, "answerVideo", 74, "CallControllerImpl.java");
        String msg = "answer";
        logBuilder.q(msg);

        // Video state 3 is the bidirectional video profile.
        return answerWithState(3);
    }

    @Override
    public final void reject() {
        LogBuilder logBuilder = (LogBuilder) logger.atInfo();
        String filename = "com/android/dialer/incall/core/call/CallControllerImpl";
        logBuilder.X(filename, "reject", 144, "CallControllerImpl.java");
        String msg = "reject";
        logBuilder.q(msg);

        Call telecomCall = this.call;
        // Rejects without sending a text reply.
        telecomCall.reject(false, null);
    }

    @Override
    public final ListenableFuture disconnect() {
        Call telecomCall = this.call;
        int state = telecomCall.getState();
        // A call that is already disconnected returns ImmediateFuture.NULL at once without scheduling a task.
        // DisconnectTask checks the state again, because it may change before the task runs.
        boolean isDisconnected = CallState.fromCode(state) == CallState.DISCONNECTED;

        if (isDisconnected) {
            return ImmediateFuture.NULL;
        }
        DisconnectResolver boolCompleter = new DisconnectResolver(this);
        return InputUtils.submitCallable(boolCompleter);
    }
}
