/*
 * Works out how much storage file groups use. Each session becomes a GroupKey built from its group
 * name and its account name, or a fixed package name when the account name is empty. The key and
 * session are appended as a pair to the caller's groups list, and then every pair in that list is
 * processed. For each file config it chains three steps on the owner's executor: an on-device uri
 * lookup, a size read and a usage accumulation. Pairs whose keys give the same string share one
 * StorageStats and one set of counted files.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

final class FileGroupLoader implements AsyncFunction {
  private final StorageLogger owner;
  private final List groups;
  private final int maxAge;

  public FileGroupLoader(StorageLogger owner, List groups, int maxAge) {
    this.owner = owner;
    this.groups = groups;
    this.maxAge = maxAge;
  }

    @Override
    public final ListenableFuture apply(Object obj) {
      StorageLogger owner = this.owner;
      List groups = this.groups;
      int maxAge = this.maxAge;
      for (DownloadSession session : (List<DownloadSession>) obj) {
        MessageBuilder builder = GroupKey.DEFAULT_INSTANCE.n();
        String str = session.groupName;
        if (builder.c) {
          builder.l();
          builder.c = false;
        }
        GroupKey key = (GroupKey) builder.b;
        str.getClass();
        key.bitField |= 1;
        key.groupName = str;
        // Groups without an owner are attributed to the GMS package.
        if (StringUtil.isNullOrEmpty(session.accountName)) {
          if (builder.c) {
            builder.l();
            builder.c = false;
          }
          GroupKey key2 = (GroupKey) builder.b;
          "com.google.android.gms".getClass();
          key2.bitField |= 2;
          key2.ownerPackage = "com.google.android.gms";
        } else {
          String str2 = session.accountName;
          if (builder.c) {
            builder.l();
            builder.c = false;
          }
          GroupKey key3 = (GroupKey) builder.b;
          str2.getClass();
          key3.bitField |= 2;
          key3.ownerPackage = str2;
        }
        groups.add(Pair.create((GroupKey) builder.build(), session));
      }
      // hashMap holds StorageStats per key string, hashMap2 the files counted per group, hashMap3
      // the files counted as downloaded, and hashMap4 each downloaded group's state; hashSet and
      // atomicLong span all groups.
      HashMap hashMap = new HashMap();
      HashMap hashMap2 = new HashMap();
      HashMap hashMap3 = new HashMap();
      Map hashMap4 = new HashMap();
      HashSet hashSet = new HashSet();
      AtomicLong atomicLong = new AtomicLong(0);
      List arrayList = new ArrayList();
      Iterator it = groups.iterator();
      while (it.hasNext()) {
        Pair pair = (Pair) it.next();
        GroupKey groupKey = (GroupKey) pair.first;
        DownloadSession session2 = (DownloadSession) pair.second;
        Set groupFiles = StorageLogger.getOrCreateSet(hashMap2, StorageLogger.getGroupKeyString(groupKey));
        StorageStats stats = (StorageStats) hashMap.get(StorageLogger.getGroupKeyString(groupKey));
        if (stats == null) {
          hashMap.put(StorageLogger.getGroupKeyString(groupKey), new StorageStats());
          stats = (StorageStats) hashMap.get(StorageLogger.getGroupKeyString(groupKey));
        }
        Set set = null;
        if (groupKey.downloaded) {
          set = StorageLogger.getOrCreateSet(hashMap3, StorageLogger.getGroupKeyString(groupKey));
          hashMap4.put(StorageLogger.getGroupKeyString(groupKey), session2.state);
        }
        for (GroupDownloadConfig config : (Iterable<GroupDownloadConfig>) session2.config) {
          int networkCode = DownloadEnumMapper.toNetworkCode(session2.priority);
          // A zero code is raised to 1 because the key stores the code minus one, e.g. 0 becomes 1
          // and is stored as 0, while 3 is stored as 2.
          if (networkCode == 0) {
            networkCode = 1;
          }
          FileKey fileKey = MddUtils.createFileKey(config, networkCode);
          // A FileLookupException becomes a null uri through EmptyBlobFunction, and
          // FileSizeFunction counts that as 0 bytes, so a missing file does not fail the batch.
          arrayList.add(FutureChains.transform(FutureChains.transform(FutureCatchers.catchingAsync(ChainedFuture.from(owner.sharedFileManager.getOnDeviceUri(fileKey)), FileLookupException.class, EmptyBlobFunction.INSTANCE, owner.executor), new FileSizeFunction(owner), owner.executor), new FileUsageAccumulator(hashSet, fileKey, atomicLong, groupFiles, stats, groupKey, set), owner.executor));
        }
      }
      // The callable runs only after every chain succeeds, and any other failure fails the
      // returned future; with no files the list is empty and it runs at once.
      return Futures.whenAllSucceed(arrayList).call(new StorageStatsCallable(owner, hashMap, hashMap4, atomicLong, maxAge), owner.executor);
    }
}
