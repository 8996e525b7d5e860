package unnamed;

/** Where a zip file's central directory is: its size and its offset from the file's start. */
public final class CentralDirectory {
  public long size;
  public long offset;
}
