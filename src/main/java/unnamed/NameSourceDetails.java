package unnamed;

/** The call log entry that a caller's name came from: its direction and when it was. */
public final class NameSourceDetails {
  public final boolean isIncoming;
  public final long dateMillis;

  public NameSourceDetails(boolean isIncoming, long dateMillis) {
    this.isIncoming = isIncoming;
    this.dateMillis = dateMillis;
  }
}
