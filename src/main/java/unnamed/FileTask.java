package unnamed;

import java.io.File;

/** A file on disk together with the spec of the download that fills it. */
public final class FileTask {
  public final File file;
  private final FileSpec spec;

  public FileTask(File file, FileSpec spec) {
    this.file = file;
    this.spec = spec;
  }

  public final FileSpec getSpec() {
    return this.spec;
  }

  /** The file's current size on disk; 0 when it does not exist. */
  public final long getFileSize() {
    return this.file.length();
  }
}
