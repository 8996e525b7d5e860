package unnamed;

import android.net.Uri;

/**
 * One missed call from the call log that gets a notification: the number its notification is
 * tagged with (the call's uri when the caller withheld the number), the caller's number as stored,
 * the call type (the presentation of the number, whose label shows a withheld caller), the country
 * the number was dialed in and the call's uri in the call log.
 */
public final class MissedCall {
  public final String number;
  public final String callerNumber;
  public final int callType;
  public final String countryIso;
  public final Uri callUri;

  public MissedCall(String number, String callerNumber, int callType, String countryIso, Uri callUri) {
    this.number = number;
    this.callerNumber = callerNumber;
    this.callType = callType;
    this.countryIso = countryIso;
    this.callUri = callUri;
  }
}
