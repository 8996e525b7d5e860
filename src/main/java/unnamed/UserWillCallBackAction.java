/*
 * Action offered for FAVORITE, DEFAULT_CONTACT, OTHER_CONTACT and UNKNOWN calls through create,
 * which returns an empty Optional for any other type, such as SPAM or BUSINESS. start, on the main
 * thread, has the controller send the topic-detail text from its action text provider and records
 * a USER_WILL_CALL_BACK RUN event; stop records the PRESENTED event. getState picks the short
 * label by isAlternate.
 */
package unnamed;

import java.util.Optional;

public final class UserWillCallBackAction implements RecordingFlags {
    private static final ImmutableSet CATEGORIES = ImmutableSet.of(CallScreenType.FAVORITE, CallScreenType.DEFAULT_CONTACT, CallScreenType.OTHER_CONTACT, CallScreenType.UNKNOWN);
    private final CallScreenStateController controller;
    private final ContactEventLogger logger;
    private final String actionId;
    private final long callId;
    private final boolean isAlternate;

    /**
     * Private, so instances come only from create after its filter.
     */
    private UserWillCallBackAction(CallScreenStateController controller, ContactEventLogger logger, String actionId, long callId, boolean isAlternate) {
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
     * Null object arguments throw before the category test, so create never returns empty for a
     * null type. callId is an autoboxed long, so its check cannot fail.
     */
    public static Optional create(CallScreenStateController controller, CallScreenType callScreenType, ContactEventLogger logger, String actionId, long callId, boolean isAlternate) {
        Preconditions.checkNotNull(controller);
        Preconditions.checkNotNull(callScreenType);
        Preconditions.checkNotNull(logger);
        Preconditions.checkNotNull(actionId);
        Preconditions.checkNotNull(callId);
        if(!UserWillCallBackAction.CATEGORIES.contains(callScreenType)) {
            return Optional.empty();
        }
        return Optional.of(new UserWillCallBackAction(controller, logger, actionId, callId, isAlternate));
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
            return R.string.action_user_will_call_back_short_alternate;
        }
        return R.string.action_user_will_call_back_short_default;
    }

    @Override  // unnamed.RecordingFlags
    public final void start() {
        CallScreenStateController controller = this.controller;
        EntryPoints.checkMainThread();
        // The message is sent before the event is recorded, so if sendMessage throws, no RUN event
        // is logged.
        controller.sendMessage(controller.actionTextProvider.getTopicDetailText());
        this.logger.logSecondaryEventWithDetails(CallEventType.SPEAK_EASY_ACTION_USER_WILL_CALL_BACK_RUN, this.actionId, this.callId);
    }

    @Override  // unnamed.RecordingFlags
    public final void stop() {
        this.logger.logSecondaryEventWithDetails(CallEventType.SPEAK_EASY_ACTION_USER_WILL_CALL_BACK_PRESENTED, this.actionId, this.callId);
    }
}
