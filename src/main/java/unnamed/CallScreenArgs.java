/*
 * Holds the fixed values a call screen is opened with: two call ids, the number with its
 * presentation and country, four flags for the call's kind, and the callee id message.
 * CallScreenArgsBuilder gathers the same values in boxed fields before they are copied here.
 */
package unnamed;

/** What a call screen is opened for: the call, its number and how it may be shown, and its kind. */
public final class CallScreenArgs {
  public final String dialerCallId;
  public final String uniqueCallId;
  public final int numberPresentation;
  public final String number;
  public final String countryIso;
  public final boolean voiceMailNumber;
  public final boolean videoCall;
  public final boolean activeRttCall;
  public final boolean conferenceCall;
  public final CalleeIdMessage calleeId;

  /**
   * Copies every argument as given. No argument is checked, so null strings are kept as null.
   */
  public CallScreenArgs(
      String dialerCallId,
      String uniqueCallId,
      int numberPresentation,
      String number,
      String countryIso,
      boolean voiceMailNumber,
      boolean videoCall,
      boolean activeRttCall,
      boolean conferenceCall,
      CalleeIdMessage calleeId) {
    this.dialerCallId = dialerCallId;
    this.uniqueCallId = uniqueCallId;
    this.numberPresentation = numberPresentation;
    this.number = number;
    this.countryIso = countryIso;
    this.voiceMailNumber = voiceMailNumber;
    this.videoCall = videoCall;
    this.activeRttCall = activeRttCall;
    this.conferenceCall = conferenceCall;
    this.calleeId = calleeId;
  }
}
