package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * A store of one proto message in a file. Reading gives the stored message, or the default when
 * the file is missing; updating applies a function to the current message and writes the result.
 * Before the first read, the store's migrations may replace the message with data from an older
 * store. Reads and updates of one store are serialized.
 */
public class ProtoStore implements ListeningExecutor {

  private final File file;
  private final Codec defaultValue;
  private final List<ProtoStoreMigration> migrations;
  private final Object lock = new Object();
  private Codec current;

  public ProtoStore(File file, Codec defaultValue, List<ProtoStoreMigration> migrations) {
    this.file = file;
    this.defaultValue = defaultValue;
    this.migrations = new ArrayList<>(migrations);
  }

  /** The stored message; the first read loads it, and runs the migrations, on the calling thread. */
  public ListenableFuture read() {
    return Futures.submit(this::readNow, DirectExecutor.INSTANCE);
  }

  /** {@link #update}, under the name that some callers use. */
  public ListenableFuture updateAsync(Function function, Executor executor) {
    return update(function, executor);
  }

  /**
   * Applies the function to the stored message on the executor and stores its result; the future
   * ends with no value (its callers take it as {@code Void}) once the result is stored.
   */
  public ListenableFuture update(Function function, Executor executor) {
    return Futures.submit(
        () -> {
          synchronized (lock) {
            Codec updated = (Codec) function.apply(readNow());
            write(updated);
            current = updated;
            return null;
          }
        },
        executor);
  }

  private Codec readNow() throws IOException, ExecutionException, InterruptedException {
    synchronized (lock) {
      if (current == null) {
        Codec stored = loadFile();
        for (ProtoStoreMigration migration : migrations) {
          if (Boolean.TRUE.equals(migration.a().get())) {
            stored = (Codec) migration.c(stored).get();
            write(stored);
            migration.b().get();
          }
        }
        migrations.clear();
        current = stored;
      }
      return current;
    }
  }

  private Codec loadFile() throws IOException {
    if (!file.exists()) {
      return defaultValue;
    }
    try (InputStream in = new FileInputStream(file)) {
      return Codec.parseFrom(defaultValue, in);
    }
  }

  private void write(Codec message) throws IOException {
    File parent = file.getParentFile();
    if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
      throw new IOException("Could not create " + parent);
    }
    File temp = new File(file.getPath() + ".tmp");
    try (FileOutputStream out = new FileOutputStream(temp)) {
      out.write(message.toByteArray());
    }
    if (!temp.renameTo(file)) {
      throw new IOException("Could not write " + file);
    }
  }
}
