/*
 * Holds the call-type labels shown in call details, read from Resources once in the constructor.
 * getLabel picks one from a state number and the video, selected-call and log flags, falling back
 * to ringingLabel for unknown states. Two log labels for video calls can be replaced by strings
 * whose resource ids come from blockChecker's getCallState and getRegistrationState.
 */
package unnamed;

import android.content.res.Resources;

public final class CallStateLabels {

	private final CharSequence defaultLabel;
	private final CharSequence defaultVideoLabel;
	private final CharSequence outgoingLabel;
	private final CharSequence outgoingVideoLabel;
	private final CharSequence ringingLabel;
	private final CharSequence ringingVideoLabel;
	private final CharSequence activeVideoLabel;
	private final CharSequence activeLabel;
	private final CharSequence disconnectingVideoLabel;
	private final CharSequence videoCallLabel;
	private final CharSequence transcriptLabel;
	private final CharSequence revelioLabel;
	private final CharSequence headlessLabel;
	private final CharSequence noneLabel;
	private final CharSequence fallbackLabel;
	private final CharSequence fallbackVideoLabel;

	public CallStateLabels(Resources resources, DuoManager blockChecker) {
		this.defaultLabel = resources.getString(R.string.call_details_type_incoming);
		this.defaultVideoLabel = resources.getString(R.string.call_details_type_incoming_pulled);
		this.outgoingLabel = resources.getString(R.string.call_details_type_outgoing);
		this.outgoingVideoLabel = resources.getString(R.string.call_details_type_outgoing_pulled);
		this.ringingLabel = resources.getString(R.string.call_details_type_missed);
		this.ringingVideoLabel = resources.getString(R.string.call_details_type_incoming_video);
		this.activeVideoLabel = resources.getString(R.string.call_details_type_incoming_video_pulled);
		this.activeLabel = resources.getString(R.string.call_details_type_outgoing_video);
		this.disconnectingVideoLabel = resources.getString(R.string.call_details_type_outgoing_video_pulled);
		this.videoCallLabel = resources.getString(R.string.call_details_type_missed_video);
		this.transcriptLabel = resources.getString(R.string.call_details_type_voicemail);
		this.revelioLabel = resources.getString(R.string.call_details_type_declined);
		this.headlessLabel = resources.getString(R.string.call_details_type_blocked);
		this.noneLabel = resources.getString(R.string.call_details_type_answered_elsewhere);
		// A value of -1 means no override, and fallbackLabel then equals ringingVideoLabel, so a
		// video log row in state 1 reads the same as a non-log one. Any other value is passed to
		// getString as a resource id.
		if (blockChecker.getCallState() != -1) {
			this.fallbackLabel = resources.getString(blockChecker.getCallState());
		} else {
			this.fallbackLabel = this.ringingVideoLabel;
		}
		// The registration state follows the same rule, falling back to activeLabel, which is the
		// non-log text for video state 2.
		if (blockChecker.getRegistrationState() != -1) {
			this.fallbackVideoLabel = resources.getString(blockChecker.getRegistrationState());
		} else {
			this.fallbackVideoLabel = this.activeLabel;
		}
	}

	// False only for states 1, 2, 4 and 7, whose bits make up the mask 75.
	public static boolean isKnownValue(int state) {
		// For example, state 4 gives value 3, and bit 3 of 75 is set, so the result is false.
		// State 0 gives -1 and state 40 gives 39; both have bits above 0x1F, so both give true.
		int value = state - 1;
		return (value & ~0x1F) != 0 || 1 != (75 >>> value & 1);
	}

	/**
	 * Only video rows in states 1 and 2 read isSelectedCall and forLog, and isSelectedCall is
	 * checked first. For example, (2, true, false, true) gives fallbackVideoLabel and (2, true,
	 * true, true) gives disconnectingVideoLabel, while non-video rows ignore forLog.
	 */
	public CharSequence getLabel(
			int callScreenState,
			boolean isVideoCall,
			boolean isSelectedCall,
			boolean forLog) {
		switch (callScreenState) {
			case 1:
				if (isVideoCall) {
					if (isSelectedCall) {
						return this.activeVideoLabel;
					}
					if (forLog) {
						return this.fallbackLabel;
					}
					return this.ringingVideoLabel;
				}
				if (isSelectedCall) {
					return this.defaultVideoLabel;
				}
				return this.defaultLabel;
			case 2:
				if (isVideoCall) {
					if (isSelectedCall) {
						return this.disconnectingVideoLabel;
					}
					if (forLog) {
						return this.fallbackVideoLabel;
					}
					return this.activeLabel;
				}
				if (isSelectedCall) {
					return this.outgoingVideoLabel;
				}
				return this.outgoingLabel;
			case 3:
				if (isVideoCall) {
					return this.videoCallLabel;
				}
				return this.ringingLabel;
			case 4:
				return this.transcriptLabel;
			case 5:
				return this.revelioLabel;
			case 6:
				return this.headlessLabel;
			case 7:
				return this.noneLabel;
        	default:
            	break;
		}
    	// Unknown states, including 0 and negatives, get ringingLabel, the same text as non-video
    	// state 3.
    	return this.ringingLabel;
	}

}
