/*
 * Async chain step that ignores its input and asks the coordinator's voice audio message manager
 * to switch to the voice id fixed at construction.
 */
package unnamed;

final class SetVoiceIdStep implements AsyncFunction {

	public SetVoiceIdStep(CallScreenCoordinatorForEnUsAndJaJp coordinator, String voiceId) {
		this.coordinator = coordinator;
		this.voiceId = voiceId;
	}

	@Override()
	public final ListenableFuture apply(Object input) {
		return coordinator.voiceAudioMessageManager.updateVoiceId(voiceId);
	}

	private final CallScreenCoordinatorForEnUsAndJaJp coordinator;
	private final String voiceId;
}
