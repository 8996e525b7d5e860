/*
 * Carries the transcript info of a secondary-action click to EventBus listeners.
 */
package unnamed;

final class TranscriptSecondaryEvent implements Event2 {
	public final CallDetailsTranscriptInfo info;

	public TranscriptSecondaryEvent(CallDetailsTranscriptInfo info) {
		this.info = info;
	}
}
