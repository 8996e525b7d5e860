/*
 * Offers the Ask Who Is Calling screening action, available only for the spam, business and
 * unknown categories. create returns an empty Optional for any other category. Otherwise, starting
 * the action on the main thread fetches its text from the controller's ActionTextProvider and
 * speaks it through the controller. It then attaches a logging callback on the controller's
 * executor and logs a run event. stop logs a presented event with the same call id and timestamp.
 */
package unnamed;

import java.util.Optional;

public final class AskWhoIsCallingAction implements RecordingFlags {

    /**
     * Categories create accepts; getAskWhoIsCallingMessage allows only ordinals 0, 4 and 5, so
     * these must map to those ordinals or start throws.
     */
    private static final ImmutableSet supportedCategories;
    private final CallScreenStateController controller;
    private final ContactEventLogger eventLogger;
    private final String callId;
    private final long timestamp;
    /**
     * Affects only the label returned by getState, not whether start runs.
     */
    private final boolean isEnabled;

    static {
        ImmutableSet categories = ImmutableSet.of(CallScreenType.SPAM, CallScreenType.BUSINESS, CallScreenType.UNKNOWN);
        supportedCategories = categories;
    }

    private AskWhoIsCallingAction(CallScreenStateController callScreenStateController, ContactEventLogger contactEventLogger, String string2, long l, boolean bl) {
        Preconditions.checkNotNull(callScreenStateController);
        this.controller = callScreenStateController;
        Preconditions.checkNotNull(contactEventLogger);
        this.eventLogger = contactEventLogger;
        Preconditions.checkNotNull(string2);
        this.callId = string2;
        Long l2 = l;
        Preconditions.checkNotNull(l2);
        this.timestamp = l2;
        this.isEnabled = bl;
    }

    /**
     * All null checks happen before the category test, so a null argument throws even for a
     * category that would be rejected; an unsupported category returns Optional.empty.
     */
    public static Optional create(CallScreenStateController callScreenStateController,CallScreenType callScreenType,ContactEventLogger contactEventLogger,String string2,long l,boolean bl) {
        Preconditions.checkNotNull(callScreenStateController);
        Preconditions.checkNotNull(callScreenType);
        Preconditions.checkNotNull(contactEventLogger);
        Preconditions.checkNotNull(string2);
        Preconditions.checkNotNull(l);
        boolean bl2 = supportedCategories.contains(callScreenType);
        if (!bl2) {
            Optional optional = Optional.empty();
            return optional;
        }
        Optional optional = Optional.of(new AskWhoIsCallingAction(callScreenStateController, contactEventLogger, string2, l, bl));
        return optional;
    }

    /**
     * The action only speaks, so it never reports recording or listening.
     */
    @Override
    public final boolean isRecording() {
        return false;
    }

    @Override
    public final boolean isListening() {
        return false;
    }

    @Override
    public final int getState() {
        // Returns the on label resource id when isEnabled is true, else the off label id.
        boolean bl = this.isEnabled;
        int n = bl ? R.string.ask_who_is_calling_button_session_state_on : R.string.ask_who_is_calling_button_session_state_off;
        return n;
    }

    @Override
    public final void start() {
        CallScreenStateController callScreenStateController = this.controller;
        EntryPoints.checkMainThread();
        // Fetching the text first means an unsupported ordinal throws CallRecordingException
        // before anything is spoken or logged.
        String message = callScreenStateController.actionTextProvider.getAskWhoIsCallingMessage();
        ListenableFuture listenableFuture = callScreenStateController.createMessageFuture(message);
        WhoIsCallingMessageCallback whoIsCallingMessageCallback = new WhoIsCallingMessageCallback();
        ListeningExecutorService executor = callScreenStateController.executor;
        // The callback logs the playback outcome on the controller's executor; failure does not
        // affect the run event.
        FutureTransforms.addCallback(listenableFuture, whoIsCallingMessageCallback, executor);
        ContactEventLogger contactEventLogger = this.eventLogger;
        CallEventType callEventType = CallEventType.SPEAK_EASY_ACTION_ASK_WHO_IS_CALLING_RUN;
        String string2 = this.callId;
        long l = this.timestamp;
        // Logged as soon as playback is requested rather than on completion.
        contactEventLogger.logSecondaryEventWithDetails(callEventType, string2, l);
    }

    @Override
    public final void stop() {
        // Shares call id and timestamp with the run event.
        ContactEventLogger contactEventLogger = this.eventLogger;
        CallEventType callEventType = CallEventType.SPEAK_EASY_ACTION_ASK_WHO_IS_CALLING_PRESENTED;
        String string2 = this.callId;
        long l = this.timestamp;
        contactEventLogger.logSecondaryEventWithDetails(callEventType, string2, l);
    }
}
