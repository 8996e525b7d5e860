/*
 * Exercises the persistent log's write and read path. Messages queued on PersistentLogger2 are
 * written to disk by LogWriteTask. LogFilesReader then reads the files that PersistentLogFile
 * manages, and LogRecordParser splits that content back into records. A file holding a record
 * start marker followed by bytes the parser cannot use yields no records, and its log files are
 * deleted.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The persistent log writes queued messages as records and reads them back; a damaged log is dropped. */
@RunWith(RobolectricTestRunner.class)
public class PersistentLogFileTest {

  private static PersistentLogFile newLogFile(String dirName) {
    Context context = RuntimeEnvironment.getApplication();
    // Each test passes its own directory name, so the logs written by one test never show up in
    // the other.
    return new PersistentLogFile(new File(context.getFilesDir(), dirName), null);
  }

  @Test
  public void writtenRecordsAreReadBackInOrder() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    PersistentLogFile logFile = newLogFile("log");
    PersistentLogger2 logger = new PersistentLogger2(context, null, logFile);
    logger.queue.add("first".getBytes("UTF-8"));
    logger.queue.add("second".getBytes("UTF-8"));
    // The task is invoked directly with call(), so the queued messages are written on this thread
    // before the reader runs.
    new LogWriteTask(logger).call();

    List<byte[]> records =
        new LogRecordParser(logFile).apply(new LogFilesReader(logFile).call());

    assertEquals(2, records.size());
    assertArrayEquals("first".getBytes("UTF-8"), records.get(0));
    assertArrayEquals("second".getBytes("UTF-8"), records.get(1));
  }

  @Test
  public void damagedLogIsDeleted() throws Exception {
    PersistentLogFile logFile = newLogFile("damaged");
    logFile.reset();
    try (FileOutputStream out = new FileOutputStream(logFile.currentFile)) {
      out.write(new byte[] {PersistentLogFile.RECORD_START, 0, 0, 0, 9, 1, 2});
    }

    List<byte[]> records =
        new LogRecordParser(logFile).apply(new LogFilesReader(logFile).call());

    assertEquals(0, records.size());
    assertEquals(0, logFile.getLogFiles().length);
  }
}
