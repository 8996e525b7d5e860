package unnamed;

/** The use record of a pack file: when it was last used and how many users hold it now. */
public final class FileGcInfo {
  private final long lastUsedTimestamp;
  private final int refCount;

  public FileGcInfo(long lastUsedTimestamp, int refCount) {
    this.lastUsedTimestamp = lastUsedTimestamp;
    this.refCount = refCount;
  }

  public final long getLastUsedTimestamp() {
    return this.lastUsedTimestamp;
  }

  public final int getRefCount() {
    return this.refCount;
  }
}
