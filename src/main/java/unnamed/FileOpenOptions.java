package unnamed;

/** How {@link UriFileOpener} opens a file: the default is to read it as it is stored. */
public final class FileOpenOptions {
  private static final FileOpenOptions DEFAULT = new FileOpenOptions();

  private FileOpenOptions() {}

  /** The default way to open a file for reading. */
  public static FileOpenOptions b() {
    return DEFAULT;
  }
}
