package unnamed;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * The files of the persistent log, in one directory. Records are appended to the current file,
 * and a new file is started when it grows too big; only the newest files are kept. Each record is
 * a start marker, its length as an int, its bytes and an end marker.
 */
public final class PersistentLogFile {

  public static final byte RECORD_START = 0x7b;
  public static final byte RECORD_END = 0x7d;
  /** How many files are kept; the oldest is deleted when a new one would exceed it. */
  private static final int MAX_FILES = 8;

  public final File directory;
  public final ListeningExecutorService executor;
  /** The file records are appended to; null until the first write or after a reset is due. */
  public File currentFile;

  public PersistentLogFile(File directory, ListeningExecutorService executor) {
    this.directory = directory;
    this.executor = executor;
  }

  /** The log files, oldest first (their names are their creation times). */
  public File[] getLogFiles() {
    File[] files = directory.listFiles();
    if (files == null) {
      return new File[0];
    }
    Arrays.sort(files, LogFileNameComparator.INSTANCE);
    return files;
  }

  /** Starts a new current file, deleting the oldest files beyond the limit. */
  public void reset() throws IOException {
    if (!directory.isDirectory() && !directory.mkdirs()) {
      throw new IOException("cannot create " + directory);
    }
    File[] files = getLogFiles();
    for (int i = 0; i <= files.length - MAX_FILES; i++) {
      files[i].delete();
    }
    long name = System.currentTimeMillis();
    File file = new File(directory, Long.toString(name));
    while (file.exists()) {
      file = new File(directory, Long.toString(++name));
    }
    currentFile = file;
  }

  /** The next record's bytes, or null at the end of the stream. */
  public static byte[] readRecord(DataInputStream in) throws IOException, LogCorruptedException {
    int start = in.read();
    if (start == -1) {
      return null;
    }
    try {
      if (start != RECORD_START) {
        throw new LogCorruptedException("no record start marker");
      }
      int length = in.readInt();
      if (length < 0) {
        throw new LogCorruptedException("negative record length");
      }
      byte[] record = new byte[length];
      in.readFully(record);
      if (in.readByte() != RECORD_END) {
        throw new LogCorruptedException("no record end marker");
      }
      return record;
    } catch (EOFException e) {
      throw new LogCorruptedException("record cut off");
    }
  }
}
