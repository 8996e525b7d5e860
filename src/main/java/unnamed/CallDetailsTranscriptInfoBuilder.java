/*
 * Collects the transcript id, primary text and photo info, then builds a CallDetailsTranscriptInfo
 * only once all three are set. Each setter throws at once on null, so build has only to report
 * fields that were never set.
 */
package unnamed;

final class CallDetailsTranscriptInfoBuilder {
	private String primaryText;
	private String transcriptId;
	private CallDetailsProto photoInfo;

	public CallDetailsTranscriptInfoBuilder() {
	}

	public final CallDetailsTranscriptInfo build() {
		// Names of unset fields accumulate here. Example: with only primaryText set, the message
		// reads "Missing required properties: transcriptId photoInfo".
		String missing = this.transcriptId == null ? " transcriptId" : "";
		if (this.primaryText == null) {
			missing = missing.concat(" primaryText");
		}
		if (this.photoInfo == null) {
			missing = String.valueOf(missing).concat(" photoInfo");
		}
		if (missing.isEmpty()) {
			return new CallDetailsTranscriptInfo(this.transcriptId, this.primaryText, this.photoInfo);
		}
		String valueOf2 = String.valueOf(missing);
		throw new IllegalStateException(valueOf2.length() != 0 ? "Missing required properties:".concat(valueOf2) : new String("Missing required properties:"));
	}

	public final void setPhotoInfo(CallDetailsProto callDetailsProto) {
		if (callDetailsProto != null) {
			this.photoInfo = callDetailsProto;
			return;
		}
		throw new NullPointerException("Null photoInfo");
	}

	public final void setPrimaryText(String str) {
		if (str != null) {
			this.primaryText = str;
			return;
		}
		throw new NullPointerException("Null primaryText");
	}

	public final void setTranscriptId(String str) {
		if (str != null) {
			this.transcriptId = str;
			return;
		}
		throw new NullPointerException("Null transcriptId");
	}
}
