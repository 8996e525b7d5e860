package unnamed;

/** One caller lookup of a call: who asked, for which call, and which request it was. */
public final class CallerIdRequest {
  public final CallNotifier owner;
  public final String callId;
  public final int requestId;

  public CallerIdRequest(CallNotifier owner, String callId, int requestId) {
    this.owner = owner;
    this.callId = callId;
    this.requestId = requestId;
  }
}
