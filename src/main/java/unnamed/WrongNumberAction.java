/*
 * Action offered only for BUSINESS and UNKNOWN calls through create, which returns an empty
 * Optional for any other type. start, on the main thread, checks the category held by the
 * controller's action text provider and throws CallRecordingException when it is not an allowed
 * one. Otherwise it has the controller send one of two string resources, then records a
 * WRONG_NUMBER RUN event; stop records the PRESENTED event. getState picks the short label by
 * isAlternate.
 */
package unnamed;

import java.util.Optional;

public final class WrongNumberAction implements RecordingFlags {
    /**
     * The filter that create applies; e.g. SPAM or FAVORITE give an empty Optional.
     */
    private static final ImmutableSet WRONG_NUMBER_CATEGORIES = ImmutableSet.of(CallScreenType.BUSINESS, CallScreenType.UNKNOWN);
    private final CallScreenStateController controller;
    private final ContactEventLogger logger;
    private final String actionId;
    private final long callId;
    private final boolean isAlternate;

    private WrongNumberAction(CallScreenStateController controller, ContactEventLogger logger, String actionId, long callId, boolean isAlternate) {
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
        if(!WrongNumberAction.WRONG_NUMBER_CATEGORIES.contains(callScreenType)) {
            return Optional.empty();
        }
        return Optional.of(new WrongNumberAction(controller, logger, actionId, callId, isAlternate));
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
            return R.string.action_wrong_number_short_alternate;
        }
        return R.string.action_wrong_number_short_default;
    }

    @Override  // unnamed.RecordingFlags
    public final void start() {
        CallScreenStateController controller = this.controller;
        EntryPoints.checkMainThread();
        ActionTextProvider textProvider = controller.actionTextProvider;
        CallScreenType spamCategory = CallScreenType.SPAM;
        // The check in start reads the text provider's own category, not the CallScreenType that
        // create tested, so passing create does not by itself ensure that start succeeds.
        int ordinal = textProvider.category.ordinal();
        // The wrong-number text exists only for the categories at ordinals 4 and 5.
        if(ordinal != 4 && ordinal != 5) {
            // The message names the rejected category through String.format. The throw comes
            // before any message or event, so nothing is logged for that run.
            throw new CallRecordingException(String.format("Action text unavailable for category: %s", textProvider.category));
        }
        // isJapanese() picks between the two string resources.
        controller.sendMessage(textProvider.isJapanese() ? textProvider.context.getString(2132018874) : textProvider.context.getString(2132018873));
        this.logger.logSecondaryEventWithDetails(CallEventType.SPEAK_EASY_ACTION_WRONG_NUMBER_RUN, this.actionId, this.callId);
    }

    @Override  // unnamed.RecordingFlags
    public final void stop() {
        this.logger.logSecondaryEventWithDetails(CallEventType.SPEAK_EASY_ACTION_WRONG_NUMBER_PRESENTED, this.actionId, this.callId);
    }
}
