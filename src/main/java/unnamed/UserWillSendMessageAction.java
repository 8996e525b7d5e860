/*
 * Action offered only for FAVORITE and DEFAULT_CONTACT calls: create returns it for those and an
 * empty Optional otherwise, e.g. for OTHER_CONTACT or UNKNOWN. start, on the main thread, has the
 * controller send the topic-specific text from its action text provider and records a
 * USER_WILL_SEND_MESSAGE RUN event; stop records the PRESENTED event. getState picks the short
 * label by isAlternate.
 */
package unnamed;

import java.util.Optional;

public final class UserWillSendMessageAction implements RecordingFlags {
    /**
     * A subset of UserWillCallBackAction's categories, so any type accepted here is also accepted
     * by UserWillCallBackAction.create.
     */
    private static final ImmutableSet CONTACT_CATEGORIES = ImmutableSet.of(CallScreenType.FAVORITE, CallScreenType.DEFAULT_CONTACT);
    private final CallScreenStateController controller;
    private final ContactEventLogger logger;
    private final String actionId;
    private final long callId;
    private final boolean isAlternate;

    private UserWillSendMessageAction(CallScreenStateController controller, ContactEventLogger logger, String actionId, long callId, boolean isAlternate) {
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
     * Null object arguments throw before the filter; callId is autoboxed, so its check always
     * passes.
     */
    public static Optional create(CallScreenStateController controller, CallScreenType callScreenType, ContactEventLogger logger, String actionId, long callId, boolean isAlternate) {
        Preconditions.checkNotNull(controller);
        Preconditions.checkNotNull(callScreenType);
        Preconditions.checkNotNull(logger);
        Preconditions.checkNotNull(actionId);
        Preconditions.checkNotNull(callId);
        if(!UserWillSendMessageAction.CONTACT_CATEGORIES.contains(callScreenType)) {
            return Optional.empty();
        }
        return Optional.of(new UserWillSendMessageAction(controller, logger, actionId, callId, isAlternate));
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
            return R.string.action_user_will_send_message_short_alternate;
        }
        return R.string.action_user_will_send_message_short_default;
    }

    @Override  // unnamed.RecordingFlags
    public final void start() {
        CallScreenStateController controller = this.controller;
        EntryPoints.checkMainThread();
        // sendMessage runs before the event is logged, so an exception from it leaves no RUN
        // event.
        controller.sendMessage(controller.actionTextProvider.getTopicSpecificText());
        this.logger.logSecondaryEventWithDetails(CallEventType.SPEAK_EASY_ACTION_USER_WILL_SEND_MESSAGE_RUN, this.actionId, this.callId);
    }

    @Override  // unnamed.RecordingFlags
    public final void stop() {
        this.logger.logSecondaryEventWithDetails(CallEventType.SPEAK_EASY_ACTION_USER_WILL_SEND_MESSAGE_PRESENTED, this.actionId, this.callId);
    }
}
