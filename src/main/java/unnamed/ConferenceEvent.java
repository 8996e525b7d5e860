package unnamed;

/** An event of a simulated conference call: its type and the connection it concerns. */
public final class ConferenceEvent {
  public final int type;
  public final String connectionId;

  public ConferenceEvent(int type, String connectionId) {
    this.type = type;
    this.connectionId = connectionId;
  }
}
