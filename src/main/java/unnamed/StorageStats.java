package unnamed;

/** Byte counts of one file group: all its files, and those that are downloaded. */
public final class StorageStats {
  public long totalBytes;
  public long downloadedBytes;
}
