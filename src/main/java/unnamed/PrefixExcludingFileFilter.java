package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * A {@link FileFilter} that accepts any file not starting with a given prefix, except the MultiDex
 * lock file.
 */
public final class PrefixExcludingFileFilter implements FileFilter {

  final String prefix;

  public PrefixExcludingFileFilter(String prefix) {
    this.prefix = prefix;
  }

  @Override
  public final boolean accept(File pathname) {
    String name = pathname.getName();
    return !name.startsWith(prefix) && !name.equals("MultiDex.lock");
  }
}
