package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the files of the downloaded packs under one root directory, a directory per pack, and
 * the bookkeeping that garbage collection reads: registered namespaces and directories, the packs'
 * settings, which files are locked and when each was last used. Callers hold {@link #lock} while
 * they pick and delete files.
 */
public final class FileManager {

  /** Lists the files of a pack directory. */
  public interface FileLister {
    List listFiles(File directory) throws IOException;
  }

  /** Says whether a file is in use and must not be collected. */
  public interface FileLocks {
    boolean isLocked(File file);
  }

  /** The last use and reference count of each pack file. */
  public interface GcInfoStore {
    FileGcInfo get(Object key) throws IOException;

    void remove(Object key);
  }

  public final Object lock = new Object();
  /** Registered namespaces by name. */
  public final Map namespaces = new HashMap();
  /** Registered pack directories by pack name. */
  public final Map registeredDirectories = new HashMap();
  public final Clock clock;
  public final FileLister fileLister;
  public final FileLocks fileLocks;
  public final GcInfoStore gcInfoStore;
  /** The packs' settings; the index of a pack is its GC priority. */
  public final Resolver packSettings;
  private final File rootDirectory;

  public FileManager(
      File rootDirectory,
      Clock clock,
      FileLister fileLister,
      FileLocks fileLocks,
      GcInfoStore gcInfoStore,
      Resolver packSettings) {
    this.rootDirectory = rootDirectory;
    this.clock = clock;
    this.fileLister = fileLister;
    this.fileLocks = fileLocks;
    this.gcInfoStore = gcInfoStore;
    this.packSettings = packSettings;
  }

  public final File getPackDirectory(String packName) {
    return new File(this.rootDirectory, packName);
  }

  public final File getFile(PackFileKey key) {
    return new File(getPackDirectory(key.getName()), key.getValue());
  }

  /**
   * Deletes the pack file and forgets its use record; a file that cannot be deleted is logged with
   * the reason and whether garbage collection asked for it, and kept.
   */
  public final void deleteFile(PackFileKey key, GcReason reason, boolean fromGc) {
    synchronized (this.lock) {
      File file = getFile(key);
      if (file.exists() && !file.delete()) {
        SuperpacksLogger.logger
            .atWarning()
            .log("Could not delete %s (%s, gc: %b)", file, reason, fromGc);
        return;
      }
      this.gcInfoStore.remove(key);
    }
  }
}
