/*
 * Offers the Cannot Understand screening action for every screening category. create returns it in
 * an Optional after null-checking its arguments. start must run on the main thread: it fetches the
 * cannot-understand text from the controller's ActionTextProvider, speaks it through the
 * controller and logs the playback outcome on the controller's executor. It then records a run
 * event, while stop records a presented event, both with the call id and timestamp fixed at
 * creation.
 */
package unnamed;

import java.util.Optional;

public final class AskCannotUnderstandAction implements RecordingFlags {

    /**
     * Contains every CallScreenType value, so the category check in create admits any category.
     */
    private static final ImmutableSet supportedCategories;
    private final CallScreenStateController controller;
    private final ContactEventLogger eventLogger;
    private final String callId;
    private final long timestamp;
    /**
     * Only decides which state label getState returns.
     */
    private final boolean isEnabled;

    static {
        ImmutableSet categories = ImmutableSet.copyOf(CallScreenType.values());
        supportedCategories = categories;
    }

    private AskCannotUnderstandAction(CallScreenStateController callScreenStateController, ContactEventLogger contactEventLogger, String string2, long l, boolean bl) {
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
     * Argument null checks precede the category test, so a null argument throws instead of
     * yielding Optional.empty.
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
        Optional optional = Optional.of(new AskCannotUnderstandAction(callScreenStateController, contactEventLogger, string2, l, bl));
        return optional;
    }

    /**
     * Speaking text is all this action does, so it reports no recording and no listening.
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
        // The on label id when isEnabled is true, otherwise the off label id.
        boolean bl = this.isEnabled;
        int n = bl ? R.string.ask_cannot_understand_button_session_state_on : R.string.ask_cannot_understand_button_session_state_off;
        return n;
    }

    @Override
    public final void start() {
        CallScreenStateController callScreenStateController = this.controller;
        EntryPoints.checkMainThread();
        // getCannotUnderstandMessage accepts ordinals 0 to 5 only; any other ordinal throws here,
        // before speaking or logging.
        String message = callScreenStateController.actionTextProvider.getCannotUnderstandMessage();
        ListenableFuture listenableFuture = callScreenStateController.createMessageFuture(message);
        CannotUnderstandMessageCallback cannotUnderstandMessageCallback = new CannotUnderstandMessageCallback();
        ListeningExecutorService executor = callScreenStateController.executor;
        // Outcome is logged on the controller's executor and does not change what is logged below.
        FutureTransforms.addCallback(listenableFuture, cannotUnderstandMessageCallback, executor);
        ContactEventLogger contactEventLogger = this.eventLogger;
        CallEventType callEventType = CallEventType.SPEAK_EASY_ACTION_CANNOT_UNDERSTAND_RUN;
        String string2 = this.callId;
        long l = this.timestamp;
        // Logged right after the playback request, whatever its later outcome.
        contactEventLogger.logSecondaryEventWithDetails(callEventType, string2, l);
    }

    @Override
    public final void stop() {
        // Uses the same call id and timestamp as the run event.
        ContactEventLogger contactEventLogger = this.eventLogger;
        CallEventType callEventType = CallEventType.SPEAK_EASY_ACTION_CANNOT_UNDERSTAND_PRESENTED;
        String string2 = this.callId;
        long l = this.timestamp;
        contactEventLogger.logSecondaryEventWithDetails(callEventType, string2, l);
    }
}
