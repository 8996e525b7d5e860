/*
 * Adds one file's size to the storage totals, once per lookup chain built by FileGroupLoader. A
 * global set guards the shared AtomicLong, a per-group set guards that group's totalBytes, and for
 * downloaded groups a third set guards downloadedBytes.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

final class FileUsageAccumulator implements Function {
  private final Set seenFiles;
  private final FileKey fileKey;
  private final AtomicLong totalBytes;
  private final Set seenGroups;
  private final StorageStats stats;
  private final GroupKey options;
  private final Set seenDownloads;

  public FileUsageAccumulator(Set seenFiles, FileKey fileKey, AtomicLong totalBytes, Set seenGroups, StorageStats stats, GroupKey options, Set seenDownloads) {
    this.seenFiles = seenFiles;
    this.fileKey = fileKey;
    this.totalBytes = totalBytes;
    this.seenGroups = seenGroups;
    this.stats = stats;
    this.options = options;
    this.seenDownloads = seenDownloads;
  }

  @Override
  public final Object apply(Object obj) {
      FileUsageAccumulator accumulator = this;
      Set seenFiles = accumulator.seenFiles;
      FileKey fileKey = accumulator.fileKey;
      AtomicLong totalBytes = accumulator.totalBytes;
      Set seenGroups = accumulator.seenGroups;
      StorageStats stats = accumulator.stats;
      GroupKey options = accumulator.options;
      Set seenDownloads = accumulator.seenDownloads;
      Long size = (Long) obj;
      // Each file is counted once overall and once per group.
      if (!seenFiles.contains(fileKey)) {
        totalBytes.getAndAdd(size.longValue());
        seenFiles.add(fileKey);
      }
      // Example: a 100-byte file in two groups adds 100 to the overall total once, but adds 100 to
      // each group's totalBytes.
      if (!seenGroups.contains(fileKey)) {
        stats.totalBytes += size.longValue();
        seenGroups.add(fileKey);
      }
      if (options.downloaded) {
        Checks.checkNotNull(seenDownloads);
        if (!seenDownloads.contains(fileKey)) {
          stats.downloadedBytes += size.longValue();
          seenDownloads.add(fileKey);
        }
      }
      // Returns null because only the side effects matter to the whenAllSucceed step.
      return null;
    }
}
