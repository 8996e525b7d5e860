/*
 * Orders log files by their names parsed as long values, in ascending order. A name that is not a
 * decimal number makes Long.valueOf throw NumberFormatException.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

final class LogFileNameComparator implements Comparator<File> {
  static final Comparator<File> INSTANCE = new LogFileNameComparator();

  private LogFileNameComparator() {}

  @Override
  public final int compare(File file, File other) {
    long fileTime = Long.valueOf(file.getName());
    long otherTime = Long.valueOf(other.getName());
    // The comparison is numeric rather than lexical, so "9" sorts before "10".
    return fileTime < otherTime ? -1 : fileTime == otherTime ? 0 : 1;
  }
}
