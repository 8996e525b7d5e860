/*
 * Flushes the PersistentLogger2 queue into the current persistent log file, which
 * LogFlushScheduler schedules. Each message is framed as RECORD_START, its length as an int, its
 * bytes, then RECORD_END. The file is rolled over once it grows past 64 KiB.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

final class LogWriteTask implements Callable<Void> {
  @Override
  public final Void call() throws IOException {
    // An empty queue returns without touching any file.
    if (logger.queue.isEmpty()) {
      return null;
    }
    ArrayList<byte[]> messages = new ArrayList<byte[]>();
    // drainTo moves every queued message into the local list at once, so messages queued
    // afterwards wait for the next flush.
    logger.queue.drainTo(messages);
    // While the device is locked, the drained messages are not written and are no longer in the
    // queue.
    if (DirectBootUtils.isUnlocked(logger.context)) {
      PersistentLogFile logFile = logger.logFile;
      // reset is what gives currentFile a value on the first write.
      if (logFile.currentFile == null) {
        logFile.reset();
      }
      logFile.currentFile.createNewFile();
      DataOutputStream out =
          new DataOutputStream(
              new BufferedOutputStream(new FileOutputStream(logFile.currentFile, true)));
      try {
        for (byte[] message : messages) {
          out.write(PersistentLogFile.RECORD_START);
          // writeInt writes four big-endian bytes, so a 10-byte message takes 14 bytes plus the
          // start and end markers.
          out.writeInt(message.length);
          out.write(message);
          out.write(PersistentLogFile.RECORD_END);
        }
        // Closing first flushes the buffer, so the length check that follows sees every byte just
        // written.
        out.close();
        // Start a new file once the current one grows past 64 KiB.
        if (logFile.currentFile.length() > 65536L) {
          logFile.reset();
        }
      } catch (Throwable throwable) {
        try {
          out.close();
        } catch (Throwable exception) {
          ThrowableUtil.addSuppressed(throwable, exception);
        }
        throw throwable;
      }
      out.close();
    }
    return null;
  }

  private final PersistentLogger2 logger;

  public LogWriteTask(PersistentLogger2 logger) {
    this.logger = logger;
  }
}
