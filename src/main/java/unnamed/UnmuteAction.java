/*
 * Action that unmutes the call: start calls the controller's setMuteState(false) and records an
 * UNMUTE RUN event, and stop records an UNMUTE PRESENTED event, both with the stored actionId and
 * callId. Like MuteAction, it reports false for isRecording and isListening and has no main-thread
 * check.
 */
package unnamed;

public final class UnmuteAction implements RecordingFlags {
    private final CallScreenStateController controller;
    private final ContactEventLogger logger;
    private final String actionId;
    private final long callId;
    private final boolean isAlternate;

    /**
     * Public and unfiltered: no create method or category set limits when it is built. Null object
     * arguments throw from checkNotNull; callId is boxed for its check, which cannot fail.
     */
    public UnmuteAction(CallScreenStateController controller, ContactEventLogger logger, String actionId, long callId, boolean isAlternate) {
        super();
        Preconditions.checkNotNull(controller);
        this.controller = controller;
        Preconditions.checkNotNull(logger);
        this.logger = logger;
        Preconditions.checkNotNull(actionId);
        this.actionId = actionId;
        Long callIdValue = callId;
        Preconditions.checkNotNull(callIdValue);
        this.callId = callIdValue.longValue();
        this.isAlternate = isAlternate;
    }

    @Override  // unnamed.RecordingFlags
    public final boolean isRecording() {
        return false;
    }

    @Override  // unnamed.RecordingFlags
    public final boolean isListening() {
        return false;
    }

    @Override  // unnamed.RecordingFlags
    public final int getState() {
        if(isAlternate) {
            return R.string.action_unmute_call_short_alternate;
        }
        return R.string.action_unmute_call_short_default;
    }

    @Override  // unnamed.RecordingFlags
    public final void start() {
        this.controller.setMuteState(false);
        this.logger.logSecondaryEventWithDetails(CallEventType.SPEAK_EASY_ACTION_UNMUTE_RUN, this.actionId, this.callId);
    }

    @Override  // unnamed.RecordingFlags
    public final void stop() {
        this.logger.logSecondaryEventWithDetails(CallEventType.SPEAK_EASY_ACTION_UNMUTE_PRESENTED, this.actionId, this.callId);
    }
}
