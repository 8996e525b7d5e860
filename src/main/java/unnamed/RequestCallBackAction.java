/*
 * Action whose start, on the main thread, has the controller send the contact text from its action
 * text provider and records a REQUEST_CALL_BACK RUN event; stop records the PRESENTED event. It is
 * built through create, whose category filter admits every CallScreenType, and getState picks the
 * default or alternate short label by isAlternate.
 */
package unnamed;

import java.util.Optional;

public final class RequestCallBackAction implements RecordingFlags {
    /**
     * Copies every CallScreenType value, so the set contains any type create could receive.
     */
    private static final ImmutableSet ALL_CATEGORIES = ImmutableSet.copyOf(CallScreenType.values());
    private final CallScreenStateController controller;
    private final ContactEventLogger logger;
    private final String actionId;
    private final long callId;
    private final boolean isAlternate;

    /**
     * Private constructor; the same null checks run again here, with callId boxed for its check.
     */
    private RequestCallBackAction(CallScreenStateController controller, ContactEventLogger logger, String actionId, long callId, boolean isAlternate) {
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

    /**
     * Object arguments are checked for null first, so a null callScreenType throws instead of
     * returning empty. Since ALL_CATEGORIES holds every type, a non-null type always yields a
     * present Optional. The callId check works on an autoboxed long and cannot fail.
     */
    public static Optional create(CallScreenStateController controller, CallScreenType callScreenType, ContactEventLogger logger, String actionId, long callId, boolean isAlternate) {
        Preconditions.checkNotNull(controller);
        Preconditions.checkNotNull(callScreenType);
        Preconditions.checkNotNull(logger);
        Preconditions.checkNotNull(actionId);
        Preconditions.checkNotNull(callId);
        if(!RequestCallBackAction.ALL_CATEGORIES.contains(callScreenType)) {
            return Optional.empty();
        }
        return Optional.of(new RequestCallBackAction(controller, logger, actionId, callId, isAlternate));
    }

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
            return R.string.action_request_call_back_short_alternate;
        }
        return R.string.action_request_call_back_short_default;
    }

    @Override  // unnamed.RecordingFlags
    public final void start() {
        CallScreenStateController controller = this.controller;
        EntryPoints.checkMainThread();
        controller.sendMessage(controller.actionTextProvider.getContactText());
        this.logger.logSecondaryEventWithDetails(CallEventType.SPEAK_EASY_ACTION_REQUEST_CALL_BACK_RUN, this.actionId, this.callId);
    }

    @Override  // unnamed.RecordingFlags
    public final void stop() {
        this.logger.logSecondaryEventWithDetails(CallEventType.SPEAK_EASY_ACTION_REQUEST_CALL_BACK_PRESENTED, this.actionId, this.callId);
    }
}
