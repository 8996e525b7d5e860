/*
 * Runs post-sync garbage collection on one pack's directory and then returns the given future
 * unchanged. While holding the file manager's lock it builds a list of candidate file keys and
 * deletes each through the file manager with reason POST_SYNC_GC. It times the wait for the lock,
 * the search and the deletion. An IOException is logged as a warning and the future is still
 * returned.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

public final class PostSyncGcTask implements AsyncCallable {
  private final Superpacks directory;  private final String packName;
  private final ListenableFuture result;
  public PostSyncGcTask(
      Superpacks directory,
      String packName,
      ListenableFuture result) {
    this.directory = directory;
    this.packName = packName;
    this.result = result;
  }
  @Override
  public final ListenableFuture call() {
    // These are declared outside the try so the catch block can log the pack name and the method
    // can still return the future.
    String packName = null;
    ListenableFuture result = null;
    try {
      Superpacks directory = this.directory;
      packName = this.packName;
      result = this.result;
      FileManager fileManager = directory.fileManager;
      GcReason origin = GcReason.POST_SYNC_GC;
      Clock unusedVariable = fileManager.clock;
      long startTime = System.currentTimeMillis();
      long totalMillis;
      long waitMillis;
      long findMillis;
      long deleteMillis;
      // The lock covers both finding and deleting, so no other code synchronized on this lock runs
      // between the two steps.
      synchronized (fileManager.lock) {
        Clock unusedVariable3 = fileManager.clock;
        long timestamp = System.currentTimeMillis();
        GcReason currentReason = GcReason.POST_SYNC_GC;
        DirectoryRegistration registration = (DirectoryRegistration) fileManager.registeredDirectories.get(packName);
        List list;
        // An unregistered directory gets a warning and no deletions, and a registration with
        // gcDisabled is skipped silently.
        if (registration == null) {
          LogBuilder warning = (LogBuilder) SuperpacksLogger.logger.atWarning();
          warning.X("com/google/android/libraries/micore/superpacks/gc/FileManager", "findGcCandidates", 961, "FileManager.java");
          warning.log("Skipping unregistered directory found during GC: %s", packName);
          list = Collections.emptyList();
        } else if (registration.gcDisabled) {
          list = Collections.emptyList();
        } else {
          List allFileNames = fileManager.fileLister.listFiles(fileManager.getPackDirectory(packName));
          List fileKeysToCheck = new ArrayList(allFileNames.size());
          Iterator it = allFileNames.iterator();
          while ( it.hasNext() ) {
            fileKeysToCheck.add(PackFileKey.create(packName, ((File) it.next()).getName()));
          }
          GcPolicy gcPolicy = ((PackRegistry) fileManager.packSettings).getEntry(packName).gcPolicy;
          PriorityMode priorityMode = PriorityMode.DEFAULT;
          Set forcedKeys = EmptyImmutableSet.EMPTY;
          List keysToDelete = new LinkedList();
          int size = fileKeysToCheck.size();
          // A key is deleted when its file is not locked, its pack priority from packSettings is
          // 2, its ref count is zero and the newer of its last-use and last-modified times is not
          // in the future.
          for (int i = 0; i < size; i++) {
            PackFileKey key = (PackFileKey) fileKeysToCheck.get(i);
            if ( !forcedKeys.contains(key) ) {
              File file = fileManager.getFile(key);
              if ( !fileManager.fileLocks.isLocked(file) ) {
                int priority = fileManager.packSettings.indexOf(key.getName());
                // origin and currentReason are both POST_SYNC_GC, so only packs whose indexOf
                // returns 2 pass this check.
                if ( origin != currentReason || priority == 2) {
                  FileGcInfo gcInfo = fileManager.gcInfoStore.get(key);
                  if (gcInfo.getRefCount() == 0) {
                    long lastUseTimestamp = gcInfo.getLastUsedTimestamp();
                    long lastModified = file.lastModified();
                    // For example, a last use at 1000 and a modification at 5000 give latest 5000.
                    // At a current time of 8000 the age is 3000, which passes the zero-ttl check.
                    long latest = Math.max(lastUseTimestamp, lastModified);
                    Clock unusedVariable5 = fileManager.clock;
                    long age = System.currentTimeMillis() - latest;
                    Logger5 unusedLogger = SuperpacksLogger.logger;
                    TextUtil.formatTimestamp(lastUseTimestamp);
                    TextUtil.formatTimestamp(lastModified);
                    // The ttl is zero, so every file not newer than now is a candidate.
                    if (age >= 0L) {
                      keysToDelete.add(key);
                    }
                  }
                }
              }
            } else {
              keysToDelete.add(key);
            }
          }
          list = Collections.unmodifiableList(keysToDelete);
        }
        Clock unusedVariable6 = fileManager.clock;
        long deleteStart = System.currentTimeMillis();
        List candidates = list;
        Iterator it3 = candidates.iterator();
        while ( it3.hasNext() ) {
          fileManager.deleteFile((PackFileKey) it3.next(), origin, true);
        }
        Clock unusedVariable8 = fileManager.clock;
        long endTime = System.currentTimeMillis();
        // For example, a start at 100, the lock taken at 130, the search done at 180 and the end
        // at 250 give a total of 150, split 30/50/70 for wait/find/delete.
        totalMillis = endTime - startTime;
        waitMillis = timestamp - startTime;
        findMillis = deleteStart - timestamp;
        deleteMillis = endTime - deleteStart;
      }
      LogBuilder info = SuperpacksLogger.logger.at(Level.INFO);
      info.X("com/google/android/libraries/micore/superpacks/gc/GcUtil", "logGcPerformance", 215, "GcUtil.java");
      // The ttl slot always logs 0 ms, and a null pack name prints as "global".
      info.log("GC for '%s' (%s) with ttl of %d ms took %d ms (%d/%d/%d)", packName != null ? packName : "global", origin,
          0L, totalMillis, waitMillis, findMillis, deleteMillis);
    }
    catch (IOException e) {
      LogBuilder error = (LogBuilder) SuperpacksLogger.logger.atWarning();
      error.withCause(e);
      error.X("com/google/android/libraries/micore/superpacks/Superpacks", "applyPostSyncGcBehavior", 1588, "Superpacks.java");
      error.log("Error occurred during post-sync garbage collection on superpack: %s", packName);
    }
    return result;
  }
}
