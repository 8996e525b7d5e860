/*
 * Splits the concatenated log bytes into records by calling PersistentLogFile.readRecord until it
 * returns null. On LogCorruptedException it deletes every log file, resets the log file and
 * returns an empty list, dropping any records already parsed. Any other IOException becomes an
 * AssertionError.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class LogRecordParser implements Function<byte[], List<byte[]>> {
  @Override
  public List<byte[]> apply(byte[] bytes) {
    List<byte[]> logLines = new ArrayList<byte[]>();
    byte[] record;
    try {
      DataInputStream logStream = new DataInputStream(new ByteArrayInputStream(bytes));
      try {
        while ((record = PersistentLogFile.readRecord(logStream)) != null) {
          logLines.add(record);
        }
      } catch (Throwable throwable) {
        try {
          logStream.close();
        } catch (Throwable exception) {
          ThrowableUtil.addSuppressed(throwable, exception);
        }
        throw throwable;
      }
      logStream.close();
    } catch (LogCorruptedException e) {
      Log.e("DialerPersistentLogFile", "logs corrupted, deleting", e);
      try {
        for (File logFile : logFile.getLogFiles()) {
          // The boolean result of delete is ignored, so a file that cannot be deleted stays in
          // place without an error.
          logFile.delete();
        }
        // Resetting after deletion lets the next write start a fresh file instead of appending to
        // a deleted one.
        logFile.reset();
        return new ArrayList<byte[]>();
      } catch (IOException e2) {
        throw new AssertionError("error deleting persistent logs");
      }
    } catch (IOException e3) {
      // Reading from an in-memory stream leaves readRecord as the only expected source of this
      // IOException.
      throw new AssertionError("error reading persistent logs");
    }
    return logLines;
  }

  private final PersistentLogFile logFile;

  public LogRecordParser(PersistentLogFile logFile) {
    this.logFile = logFile;
  }
}
