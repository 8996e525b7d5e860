/*
 * Action that rejects the current call. getState picks the label string resource by isAlternate.
 * start runs on the main thread: it asks the controller's call session to mark the call removed,
 * logs the rejection, and records a RUN event. stop records only a PRESENTED event, and both
 * events carry the stored actionId and callId.
 */
package unnamed;

public final class EndCallAction implements RecordingFlags {
    private final CallScreenStateController controller;
    private final ContactEventLogger logger;
    private final String actionId;
    private final long callId;
    private final boolean isAlternate;

    /**
     * Each argument except isAlternate is passed through Preconditions.checkNotNull before being stored.
     */
    public EndCallAction(CallScreenStateController controller, ContactEventLogger logger, String actionId, long callId, boolean isAlternate) {
        super();
        Preconditions.checkNotNull(controller);
        this.controller = controller;
        Preconditions.checkNotNull(logger);
        this.logger = logger;
        Preconditions.checkNotNull(actionId);
        this.actionId = actionId;
        // Boxed only so it can go through checkNotNull; an autoboxed primitive is never null, so
        // this check cannot fail.
        Long callIdValue = callId;
        Preconditions.checkNotNull(callIdValue);
        this.callId = callIdValue.longValue();
        this.isAlternate = isAlternate;
    }

    /**
     * Fixed flags: isRecording always returns true and isListening always returns false for this
     * action.
     */
    @Override  // unnamed.RecordingFlags
    public final boolean isRecording() {
        return true;
    }

    @Override  // unnamed.RecordingFlags
    public final boolean isListening() {
        return false;
    }

    @Override  // unnamed.RecordingFlags
    public final int getState() {
        if(isAlternate) {
            return R.string.action_end_call_short_alternate;
        }
        return R.string.action_end_call_short_default;
    }

    @Override  // unnamed.RecordingFlags
    public final void start() {
        CallScreenStateController controller = this.controller;
        EntryPoints.checkMainThread();
        // The future from markCallAsRemoved is not awaited here; it is handed to logOnFailure with
        // this message.
        FutureErrors.logOnFailure(((CallScreenState2) controller.callSession).markCallAsRemoved(2), "Failed to mark call as removed.");
        LogBuilder logApi = (LogBuilder) CallScreenStateController.logger.atInfo();
        logApi.X("com/android/incallui/callscreen/impl/actions/CallScreenStateController", "endCall", 200,
                "CallScreenStateController.java");
        logApi.q("the user rejected the call");
        this.logger.logSecondaryEventWithDetails(CallEventType.SPEAK_EASY_ACTION_END_CALL_RUN, this.actionId, this.callId);
    }

    @Override  // unnamed.RecordingFlags
    public final void stop() {
        this.logger.logSecondaryEventWithDetails(CallEventType.SPEAK_EASY_ACTION_END_CALL_PRESENTED, this.actionId, this.callId);
    }
}
