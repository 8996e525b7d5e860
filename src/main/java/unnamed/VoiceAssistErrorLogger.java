/*
 * Shared failure handler for fetching call audio. It logs the error with its cause, and the
 * voice-assist area keeps its current visibility.
 */
package unnamed;

final class VoiceAssistErrorLogger implements FailureCallback {
    /**
     * A single stateless instance is passed to every call-audio request.
     */
    static final FailureCallback FAILURE_LOGGER = new VoiceAssistErrorLogger();

    private VoiceAssistErrorLogger() {
        super();
    }

    @Override
    public final void onFailure(Throwable error) {
        LogBuilder loggerbuilder = EmergencyPanelFragmentPeer.LOG.atSevere();
        loggerbuilder.withCause(error);
        loggerbuilder.withLogSite("com/android/incallui/emergencypanel/impl/EmergencyPanelFragmentPeer", "lambda$initializeVoiceAssistButtons$2", 198, "EmergencyPanelFragmentPeer.java");
        loggerbuilder.log("initializeVoiceAssistButtons - Fetching callaudio failed");
    }
}
