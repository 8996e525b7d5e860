package unnamed;

/**
 * What the in-call screen shows of the primary call: its dialer state code (4 active, 7 dialing,
 * 9 on hold, 11 disconnected …), number, subtitle and flags. The call card presenter makes a new
 * one for every change.
 */
public final class CallState3 {
  public final String callId;
  public final int code;
  public final String number;
  public final String subtitle;
  public final String accountId;
  /** Wall-clock time when the call connected. */
  public final long connectTimeMillis;
  public final int sessionState;
  public final boolean isVideo;
  /** Whether the call goes over Wi-Fi. */
  public final boolean isWifi;
  public final boolean isRemote;
  public final boolean isEmergency;
  public final boolean isPending;
  public final boolean supportsRtt;
  /** Nonzero when the screen offers switching to the secondary call. */
  public final int switchToSecondaryState;

  public CallState3(
      String callId,
      int code,
      String number,
      String subtitle,
      String accountId,
      long connectTimeMillis,
      int sessionState,
      boolean isVideo,
      boolean isWifi,
      boolean isRemote,
      boolean isEmergency,
      boolean isPending,
      boolean supportsRtt,
      int switchToSecondaryState) {
    this.callId = callId;
    this.code = code;
    this.number = number;
    this.subtitle = subtitle;
    this.accountId = accountId;
    this.connectTimeMillis = connectTimeMillis;
    this.sessionState = sessionState;
    this.isVideo = isVideo;
    this.isWifi = isWifi;
    this.isRemote = isRemote;
    this.isEmergency = isEmergency;
    this.isPending = isPending;
    this.supportsRtt = supportsRtt;
    this.switchToSecondaryState = switchToSecondaryState;
  }

  /** The state of no call. */
  public static CallState3 empty() {
    return new CallState3("", 0, "", "", null, 0L, 0, false, false, false, false, false, false, 0);
  }

  @Override
  public String toString() {
    return "CallState3{callId=" + callId + ", code=" + code + ", video=" + isVideo + "}";
  }
}
