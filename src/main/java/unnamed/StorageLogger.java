package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Tallies how much storage the downloaded file groups use: every group's files are looked up on
 * the device and their sizes summed per group.
 */
public final class StorageLogger {

  /** Sizes of stored files. */
  public interface FileStorage {
    long fileSize(Uri uri) throws IOException;
  }

  /** The metadata of the known file groups. */
  public interface GroupsMetadata {
    /** A future of the list of download sessions of every group. */
    ListenableFuture getAllGroups();
  }

  /** Where the shared files are kept. */
  public interface SharedFileManager {
    /** A future of the file's uri on the device; fails when the file is not there. */
    ListenableFuture getOnDeviceUri(FileKey fileKey);
  }

  public final FileStorage fileStorage;
  public final GroupsMetadata groupsMetadata;
  public final SharedFileManager sharedFileManager;
  public final Executor executor;

  public StorageLogger(FileStorage fileStorage, GroupsMetadata groupsMetadata,
      SharedFileManager sharedFileManager, Executor executor) {
    this.fileStorage = fileStorage;
    this.groupsMetadata = groupsMetadata;
    this.sharedFileManager = sharedFileManager;
    this.executor = executor;
  }

  /** Tallies the storage of all groups; stats older than {@code maxAge} days are left out. */
  public ListenableFuture logStorageStats(int maxAge) {
    return FutureChains.transformAsync(
        Futures.immediateFuture(new ArrayList<>()), new FileSizeLoader(this, maxAge), executor);
  }

  /** The key under which a group's stats are kept: its owner package and name. */
  public static String getGroupKeyString(GroupKey key) {
    return key.ownerPackage + "|" + key.groupName;
  }

  /** The set stored under {@code key}, made when there is none yet. */
  public static Set getOrCreateSet(Map map, String key) {
    Set set = (Set) map.get(key);
    if (set == null) {
      set = new HashSet();
      map.put(key, set);
    }
    return set;
  }
}
