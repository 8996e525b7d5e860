/*
 * Async chain step that ignores its input and starts a voice-call session manager and the call
 * screen settings download side by side. It completes with null once both succeed, with a
 * FutureAwaiter2 reading the two results on the direct executor.
 */
package unnamed;

import android.speech.SpeechRecognizer;

final class SessionManagerInitStep implements AsyncFunction {

	public SessionManagerInitStep(CallScreenCoordinatorForEnUsAndJaJp coordinator) {
		this.coordinator = coordinator;
	}

	@Override()
	public final ListenableFuture apply(Object input) {
		ListenableFuture speakeasySessionManager;
		
		// The speakEasy manager is used only when the feature flag is true and speech recognition
		// is available; otherwise voiceCallSupportChecker is initialized.
		if ((Boolean) coordinator.featureFlag.get() && SpeechRecognizer.isRecognitionAvailable(coordinator.context)) {
			speakeasySessionManager = coordinator.speakEasySessionManager.initialize(ChannelType.VOICE_CALL);
		} else {
			speakeasySessionManager = coordinator.voiceCallSupportChecker.init(ChannelType.VOICE_CALL);
		}
		
		FutureErrors.logOnFailure(speakeasySessionManager, "CallScreenCoordinatorForEnUsAndJaJp.initialize$sessionManagerInit");
		
		ListenableFuture loadFuture = coordinator.callScreenSettingsStore.download();
		return FutureTransforms.whenAllSucceed(speakeasySessionManager, loadFuture).call(Callables.wrapCallable(new FutureAwaiter2(speakeasySessionManager, loadFuture)), DirectExecutor.INSTANCE);
	}

	private final CallScreenCoordinatorForEnUsAndJaJp coordinator;
}
