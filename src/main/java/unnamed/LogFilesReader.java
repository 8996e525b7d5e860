/*
 * Reads every file from PersistentLogFile.getLogFiles into one byte array, concatenated in that
 * array's order. A first pass sums the file lengths to size the buffer. A second pass reads each
 * file fully and appends it. PersistentLogger2.readLogs runs this on the log file's executor and
 * passes the bytes to LogRecordParser.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.concurrent.Callable;

final class LogFilesReader implements Callable<byte[]> {
  @Override
  public final byte[] call() throws IOException {
    File[] files = logFile.getLogFiles();
    int maxSizeBytes = 0;
    for (File logFile : files) {
      // Each length is cast to int before adding. No files gives a zero-length buffer and an empty
      // result.
      maxSizeBytes += (int) logFile.length();
    }

    ByteBuffer readBuffer = ByteBuffer.allocate(maxSizeBytes);
    for (File logFile : files) {
      byte[] bytes = new byte[(int) logFile.length()];
      RandomAccessFile f = new RandomAccessFile(logFile, "r");
      try {
        f.readFully(bytes);
      } catch (Throwable throwable) {
        try {
          f.close();
        } catch (Throwable exception) {
          ThrowableUtil.addSuppressed(throwable, exception);
        }
        throw throwable;
      }
      f.close();
      readBuffer.put(bytes);
    }
    return readBuffer.array();
  }

  private final PersistentLogFile logFile;

  public LogFilesReader(PersistentLogFile logFile) {
    this.logFile = logFile;
  }
}
