/*
 * Holds the three values a transcript event carries, an id, a primary text and the photo info, and
 * compares and hashes them by value. Instances come from CallDetailsTranscriptInfoBuilder, whose
 * setters reject null for every field.
 */
package unnamed;

final class CallDetailsTranscriptInfo {
	public CallDetailsProto photoInfo;
	public String primaryText;
	public String transcriptId;

	public CallDetailsTranscriptInfo() {
	}

	public CallDetailsTranscriptInfo(String transcriptId, String primaryText, CallDetailsProto photoInfo) {
		this.transcriptId = transcriptId;
		this.primaryText = primaryText;
		this.photoInfo = photoInfo;
	}

	static CallDetailsTranscriptInfoBuilder newBuilder() {
		return new CallDetailsTranscriptInfoBuilder();
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof CallDetailsTranscriptInfo) {
			CallDetailsTranscriptInfo callDetailsTranscriptInfo = (CallDetailsTranscriptInfo) obj;
			// Calls equals on each field, so all three fields must be non-null, as the builder
			// ensures.
			return this.transcriptId.equals(callDetailsTranscriptInfo.transcriptId) && this.primaryText.equals(callDetailsTranscriptInfo.primaryText) && this.photoInfo.equals(callDetailsTranscriptInfo.photoInfo);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Each string hash is mixed in by XOR and then multiplied by 1000003, and the result is
		// then XORed with the photo hash.
		int hash = (((1000003 ^ this.transcriptId.hashCode()) * 1000003) ^ this.primaryText.hashCode()) * 1000003;
		Codec message = this.photoInfo;
		// The message hash is computed once and cached on the message.
		int messageHash = message.memoizedHashCode;
		// Zero means the hash is not computed yet, so a message whose real hash is 0 is recomputed
		// on every call.
		if (messageHash == 0) {
			messageHash = ProtoSchemaRegistry.INSTANCE.schemaFor(message).computeHashCode(message);
			message.memoizedHashCode = messageHash;
		}
		return hash ^ messageHash;
	}

	@Override
	public final String toString() {
		String str = this.transcriptId;
		String str2 = this.primaryText;
		String valueOf = String.valueOf(this.photoInfo);
		// 66 is the length of the fixed text appended below, so the buffer fits the whole string.
		StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 66 + String.valueOf(str2).length() + String.valueOf(valueOf).length());
		sb.append("CallDetailsTranscriptInfo{transcriptId=");
		sb.append(str);
		sb.append(", primaryText=");
		sb.append(str2);
		sb.append(", photoInfo=");
		sb.append(valueOf);
		sb.append("}");
		return sb.toString();
	}
}
