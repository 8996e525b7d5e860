/*
 * Final step of voice-assist setup, run after TTS is ready. It wires the medical, fire and police
 * buttons, makes the area visible, and logs that the buttons were shown. When the cached type is
 * already CAR_CRASH, it starts voice assist at once without a click.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

final class VoiceAssistButtonsCallback implements SuccessCallback {
    private final EmergencyPanelFragmentPeer peer;

    public VoiceAssistButtonsCallback(EmergencyPanelFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void onSuccess(Object o) {
        EmergencyPanelFragmentPeer peer = this.peer;
        Void ignore = (Void)o;
        // Each button gets an EmergencyTypeClickListener bound to its type.
        peer.setUpEmergencyTypeButton((Button) peer.voiceAssistContainer.findViewById(2131427812), EmergencyType.MEDICAL);
        peer.setUpEmergencyTypeButton((Button) peer.voiceAssistContainer.findViewById(2131427811), EmergencyType.FIRE);
        peer.setUpEmergencyTypeButton((Button) peer.voiceAssistContainer.findViewById(2131427813), EmergencyType.POLICE);
        peer.voiceAssistContainer.setVisibility(View.VISIBLE);
        peer.metrics.logPrimaryEvent(DialerEventType.ASSISTED_EMERGENCY_DIALING_VOICE_ASSIST_BUTTONS_SHOWN);
        // The car-crash type comes from EmergencyTypeConsumer, which runs before TTS setup is
        // registered, so the check sees it.
        if((peer.emergencyType.isPresent()) && peer.emergencyType.get() == EmergencyType.CAR_CRASH) {
            LogBuilder logger = EmergencyPanelFragmentPeer.LOG.atInfo();
            logger.withLogSite("com/android/incallui/emergencypanel/impl/EmergencyPanelFragmentPeer", "lambda$onCallAudioAvailable$5", 251, "EmergencyPanelFragmentPeer.java");
            logger.log("car crash emergency - triggering voice assist");
            peer.triggerVoiceAssist(EmergencyType.CAR_CRASH);
        }
    }
}
