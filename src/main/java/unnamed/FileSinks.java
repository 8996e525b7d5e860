package unnamed;

import java.io.File;

/** File helpers. */
public final class FileSinks {

  private FileSinks() {}

  /** Returns a sink that writes {@code file}, replacing what it held. */
  public static FileByteSink a(File file) {
    return new FileByteSink(file);
  }
}
