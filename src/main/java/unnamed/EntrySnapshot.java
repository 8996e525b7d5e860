package unnamed;

/** A copy of one {@link CallHistoryEntry}: its anchor and offset as they were when copied. */
public final class EntrySnapshot {
  public final PathNode anchor;
  public final int offset;

  public EntrySnapshot(CallHistoryEntry entry) {
    this.anchor = entry.anchor;
    this.offset = entry.offset;
  }
}
