/*
 * Carries the transcript info of a primary-action click to EventBus listeners.
 */
package unnamed;

final class TranscriptPrimaryEvent implements Event2 {
	public final CallDetailsTranscriptInfo info;

	public TranscriptPrimaryEvent(CallDetailsTranscriptInfo info) {
		this.info = info;
	}
}
