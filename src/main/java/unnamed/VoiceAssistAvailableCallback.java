/*
 * Second step of voice-assist setup, run once call audio is fetched. Missing audio hides the
 * voice-assist area. New audio is stored on the peer, a car-crash category from the call intent is
 * applied, and TTS setup is started or reused. When TTS setup finishes, VoiceAssistButtonsCallback
 * shows the buttons.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

final class VoiceAssistAvailableCallback implements SuccessCallback {
    private final EmergencyPanelFragmentPeer peer;

    public VoiceAssistAvailableCallback(EmergencyPanelFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void onSuccess(Object o) {
        final EmergencyPanelFragmentPeer peer = this.peer;
        Optional optional = (Optional)o;
        // Empty means no call audio arrived, so voice assist is hidden and no TTS work is started.
        if(!optional.isPresent()) {
            peer.voiceAssistContainer.setVisibility(View.GONE);
            LogBuilder emptyLogger = EmergencyPanelFragmentPeer.LOG.atInfo();
            emptyLogger.withLogSite("com/android/incallui/emergencypanel/impl/EmergencyPanelFragmentPeer", "lambda$initializeVoiceAssistButtons$1", 194, "EmergencyPanelFragmentPeer.java");
            emptyLogger.log("initializeVoiceAssistButtons - empty callaudio");
            return;
        }

        CallAudio callaudio = (CallAudio)optional.get();
        LogBuilder availableLogger = EmergencyPanelFragmentPeer.LOG.atInfo();
        availableLogger.withLogSite("com/android/incallui/emergencypanel/impl/EmergencyPanelFragmentPeer", "onCallAudioAvailable", 204, "EmergencyPanelFragmentPeer.java");
        availableLogger.log("onCallAudioAvailable - showing voice assist pane");
        // The same audio object seen again ends the call here, which avoids registering TTS
        // callbacks twice.
        if(peer.callAudio == callaudio) {
            return;
        }

        // Stored before the active-call check, so it is set even if setup stops below.
        peer.callAudio = callaudio;
        DialerCall activecall = CallManager.getInstance().getActiveCall();
        if(activecall == null) {
            LogBuilder noCallLogger = EmergencyPanelFragmentPeer.LOG.atSevere();
            noCallLogger.withLogSite("com/android/incallui/emergencypanel/impl/EmergencyPanelFragmentPeer", "onCallAudioAvailable", 217, "EmergencyPanelFragmentPeer.java");
            noCallLogger.log("onCallAudioAvailable - emergency panel displayed with no active call");
            return;
        }

        // Only when callAudioSource is present and the parsed extras yield data can emergencyType
        // become CAR_CRASH.
        peer.callAudioSource.flatMap(new CallAudioMapper(activecall)).ifPresent(new EmergencyTypeConsumer(peer));
        LogBuilder typeLogger = EmergencyPanelFragmentPeer.LOG.atInfo();
        typeLogger.withLogSite("com/android/incallui/emergencypanel/impl/EmergencyPanelFragmentPeer", "onCallAudioAvailable", 228, "EmergencyPanelFragmentPeer.java");
        typeLogger.log("emergency type from call intent is present: %b", peer.emergencyType.isPresent());
        CallbackRegistrar ttsloader = peer.ttsLoader;
        Context context = peer.contextProvider.getContext();
        TtsEngine ttsengine = peer.ttsEngine;
        // The init future is created lazily once per engine and reused afterwards, so later calls
        // share one initialization.
        if(ttsengine.initFuture == null) {
            ListenableFuture future = InputUtils.submitCallable(new TtsInitTask(ttsengine));
            // Initialization is bounded to 10000 ms on the engine's sequential executor, then
            // passed through TtsFallbackMapper on the calling thread.
            ttsengine.initFuture = FutureTransforms.transformAsync(Futures.withTimeout(future, 10000L, TimeUnit.MILLISECONDS, ttsengine.sequentialExecutor), new TtsFallbackMapper(ttsengine), DirectExecutor.INSTANCE);
        }

        // Success shows the emergency-type buttons; failure logs and records a voice-assist
        // failure.
        ttsloader.listen(context, ttsengine.initFuture, new VoiceAssistButtonsCallback(peer), new TtsErrorHandler(peer));
    }
}
