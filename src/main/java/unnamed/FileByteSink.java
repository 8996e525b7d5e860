package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Opens streams that write one file from its start. */
public final class FileByteSink {

  private final File file;

  FileByteSink(File file) {
    this.file = file;
  }

  /** Opens a new stream that replaces the file's contents. */
  public OutputStream a() throws IOException {
    return new FileOutputStream(file, false);
  }
}
