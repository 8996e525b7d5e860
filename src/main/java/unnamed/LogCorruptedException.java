/*
 * Checked exception for unreadable persisted log data; LogRecordParser catches it to delete the
 * log files and reset them.
 */
package unnamed;

final class LogCorruptedException extends Exception {
  public LogCorruptedException(String message) {
    super(message);
  }
}
