/*
 * Holds one call's identifiers, number details, call-type flags and callee id message as a mutable
 * value with field-by-field equals and hashCode. It can be filled through the no-argument
 * constructor and its public fields, or all at once through the full constructor. equals and
 * hashCode dereference dialerCallId, uniqueCallId and calleeId directly, so those must be set
 * before either is used. phoneNumber and countryIso may be null.
 */
package unnamed;

/** A value object that includes basic data about the call. */
public final class CallInfo3 {
	public String dialerCallId;
	public String uniqueCallId;
	public int numberPresentation;
	public String phoneNumber;
	public String countryIso;
	public boolean voiceMail;
	public boolean videoCall;
	public boolean activeRttCall;
	public boolean conferenceCall;
	public CalleeIdMessage calleeId;

	public CallInfo3() {
	}

	public CallInfo3(
			String dialerCallId,
			String uniqueCallId,
			int numberPresentation,
			String phoneNumber,
			String countryIso,
			boolean voiceMail,
			boolean videoCall,
			boolean activeRttCall,
			boolean conferenceCall,
			CalleeIdMessage calleeId) {
		this.dialerCallId = dialerCallId;
		this.uniqueCallId = uniqueCallId;
		this.numberPresentation = numberPresentation;
		this.phoneNumber = phoneNumber;
		this.countryIso = countryIso;
		this.voiceMail = voiceMail;
		this.videoCall = videoCall;
		this.activeRttCall = activeRttCall;
		this.conferenceCall = conferenceCall;
		this.calleeId = calleeId;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof CallInfo3) {
			CallInfo3 that = (CallInfo3) obj;
			// Only phoneNumber and countryIso get a null-tolerant comparison; calleeId is compared
			// with the message's own equals.
			return this.dialerCallId.equals(that.dialerCallId)
					&& this.uniqueCallId.equals(that.uniqueCallId)
					&& this.numberPresentation == that.numberPresentation
					&& (this.phoneNumber == null ? that.phoneNumber == null : this.phoneNumber.equals(that.phoneNumber))
					&& (this.countryIso == null
					? that.countryIso == null : this.countryIso.equals(that.countryIso))
					&& this.voiceMail == that.voiceMail
					&& this.videoCall == that.videoCall
					&& this.activeRttCall == that.activeRttCall
					&& this.conferenceCall == that.conferenceCall
					&& this.calleeId.equals(that.calleeId);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Each field is folded in by multiplying by 1000003 and XOR-ing in that field's hash. The
		// fields go in the same order equals compares them, so equal objects yield equal hashes.
		int hash = 1;
		hash *= 1000003;
		hash ^= dialerCallId.hashCode();
		hash *= 1000003;
		hash ^= uniqueCallId.hashCode();
		hash *= 1000003;
		hash ^= numberPresentation;
		hash *= 1000003;
		// A null phone number or country contributes 0, which matches equals treating two nulls as
		// equal.
		hash ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
		hash *= 1000003;
		hash ^= (countryIso == null) ? 0 : countryIso.hashCode();
		hash *= 1000003;
		// Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
		// uses.
		hash ^= voiceMail ? 1231 : 1237;
		hash *= 1000003;
		hash ^= videoCall ? 1231 : 1237;
		hash *= 1000003;
		hash ^= activeRttCall ? 1231 : 1237;
		hash *= 1000003;
		hash ^= conferenceCall ? 1231 : 1237;
		hash *= 1000003;
		// The message hash is computed once and cached on the message.
		int messageHash = calleeId.memoizedHashCode;
		// A cached 0 means the hash has not been computed yet. A message whose real hash is 0 is
		// therefore recomputed through the schema on every call.
		if (messageHash == 0) {
			messageHash = ProtoSchemaRegistry.INSTANCE.schemaFor(calleeId).computeHashCode(calleeId);
			// The result is stored on the message object itself, so every CallInfo3 holding that
			// same message instance reuses it.
			calleeId.memoizedHashCode = messageHash;
		}
		hash ^= messageHash;
		return hash;
	}

	@Override
	public String toString() {
		return "CallInfo{"
				+ "dialerCallId=" + dialerCallId
				+ ", uniqueCallId=" + uniqueCallId
				+ ", numberPresentation=" + numberPresentation
				+ ", phoneNumber=" + phoneNumber
				+ ", countryIso=" + countryIso
				+ ", voiceMailNumber=" + voiceMail
				+ ", videoCall=" + videoCall
				+ ", activeRttCall=" + activeRttCall
				+ ", conferenceCall=" + conferenceCall
				+ ", calleeId=" + calleeId
				+ "}";
	}

}
