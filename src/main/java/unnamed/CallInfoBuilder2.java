/*
 * Only public fields, no logic. The boxed types let an unset number or flag stay null instead of
 * defaulting to 0 or false.
 */
package unnamed;

/** Fields for building a {@link CallInfo3}. */
public final class CallInfoBuilder2 {
	public String dialerCallId;
	public String uniqueCallId;
	public Integer numberPresentation;
	public String phoneNumber;
	public String countryIso;
	public Boolean voiceMail;
	public Boolean videoCall;
	public Boolean activeRttCall;
	public Boolean conferenceCall;
	public CalleeIdMessage calleeId;
}
