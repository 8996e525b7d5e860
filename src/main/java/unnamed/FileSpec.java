package unnamed;

/** What is known of a file to download: its status code and the size it should have. */
public final class FileSpec {
  private final int status;
  private final long expectedSize;

  public FileSpec(int status, long expectedSize) {
    this.status = status;
    this.expectedSize = expectedSize;
  }

  public final int getStatus() {
    return this.status;
  }

  public final long getExpectedSize() {
    return this.expectedSize;
  }
}
