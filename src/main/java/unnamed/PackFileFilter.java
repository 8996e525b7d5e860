package unnamed;

import java.io.File;
import java.io.FileFilter;

/** Accepts the files of one pack version: those whose name starts with the version. */
final class PackFileFilter implements FileFilter {
  private final String version;

  public PackFileFilter(String version) {
    this.version = version;
  }

  @Override
  public boolean accept(File file) {
    return file.isFile() && file.getName().startsWith(version);
  }
}
