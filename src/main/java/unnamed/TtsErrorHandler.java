/*
 * Failure handler for TTS setup. It logs the cause at severe level and records a voice-assist
 * failure event, so the emergency-type buttons stay hidden.
 */
package unnamed;

final class TtsErrorHandler implements FailureCallback {
    private final EmergencyPanelFragmentPeer peer;

    public TtsErrorHandler(EmergencyPanelFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void onFailure(Throwable error) {
        EmergencyPanelFragmentPeer peer = this.peer;
        LogBuilder logger = EmergencyPanelFragmentPeer.LOG.atSevere();
        logger.withCause(error);
        logger.withLogSite("com/android/incallui/emergencypanel/impl/EmergencyPanelFragmentPeer", "lambda$onCallAudioAvailable$6", 256, "EmergencyPanelFragmentPeer.java");
        logger.log("onCallAudioAvailable - could not initialize tts");
        peer.metrics.logPrimaryEvent(DialerEventType.ASSISTED_EMERGENCY_DIALING_VOICE_ASSIST_FAILED);
    }
}
