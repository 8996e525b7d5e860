package unnamed;

/**
 * One missed call from the call log that gets a notification: the number as stored, the caller's
 * number for lookups, the call type and the country the number was dialed in.
 */
public final class MissedCall {
  public final String number;
  public final String callerNumber;
  public final int callType;
  public final String countryIso;

  public MissedCall(String number, String callerNumber, int callType, String countryIso) {
    this.number = number;
    this.callerNumber = callerNumber;
    this.callType = callType;
    this.countryIso = countryIso;
  }
}
