package unnamed;

/** One entry of a {@link CallHistoryRecord}: its anchor and the offset it keeps from it. */
public final class CallHistoryEntry {
  public PathNode anchor;
  public int offset;

  public CallHistoryEntry(PathNode anchor, int offset) {
    this.anchor = anchor;
    this.offset = offset;
  }
}
