/*
 * Action offered only for OTHER_CONTACT calls: create returns it for that category and an empty
 * Optional for any other. start, on the main thread, has the controller send the business text
 * from its action text provider and records a REQUEST_EMAIL RUN event; stop records the PRESENTED
 * event. getState chooses the short label by isAlternate.
 */
package unnamed;

import java.util.Optional;

public final class RequestEmailAction implements RecordingFlags {
    /**
     * A one-element set that create tests for membership, so e.g. FAVORITE or SPAM give an empty
     * Optional.
     */
    private static final ImmutableSet OTHER_CONTACT_CATEGORY = ImmutableSet.of(CallScreenType.OTHER_CONTACT);
    private final CallScreenStateController controller;
    private final ContactEventLogger logger;
    private final String actionId;
    private final long callId;
    private final boolean isAlternate;

    /**
     * Private, so every instance passes through create's category filter.
     */
    private RequestEmailAction(CallScreenStateController controller, ContactEventLogger logger, String actionId, long callId, boolean isAlternate) {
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
     * Null object arguments throw before the category test. callId is an autoboxed long, so its
     * check always passes. Only after these checks is the private constructor reached, and it
     * repeats them.
     */
    public static Optional create(CallScreenStateController controller, CallScreenType callScreenType, ContactEventLogger logger, String actionId, long callId, boolean isAlternate) {
        Preconditions.checkNotNull(controller);
        Preconditions.checkNotNull(callScreenType);
        Preconditions.checkNotNull(logger);
        Preconditions.checkNotNull(actionId);
        Preconditions.checkNotNull(callId);
        if(!RequestEmailAction.OTHER_CONTACT_CATEGORY.contains(callScreenType)) {
            return Optional.empty();
        }
        return Optional.of(new RequestEmailAction(controller, logger, actionId, callId, isAlternate));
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
            return R.string.action_request_email_short_alternate;
        }
        return R.string.action_request_email_short_default;
    }

    @Override  // unnamed.RecordingFlags
    public final void start() {
        CallScreenStateController controller = this.controller;
        EntryPoints.checkMainThread();
        controller.sendMessage(controller.actionTextProvider.getBusinessText());
        this.logger.logSecondaryEventWithDetails(CallEventType.SPEAK_EASY_ACTION_REQUEST_EMAIL_RUN, this.actionId, this.callId);
    }

    @Override  // unnamed.RecordingFlags
    public final void stop() {
        this.logger.logSecondaryEventWithDetails(CallEventType.SPEAK_EASY_ACTION_REQUEST_EMAIL_PRESENTED, this.actionId, this.callId);
    }
}
