/*
 * Drops each named pack from the context's registered list, then deletes each pack's directory
 * tree; call() returns null.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.Callable;

/**
 * Removes old packs: their manifests are no longer registered and their folders are deleted. Runs
 * on the step context's executor.
 */
final class PackSetCallable implements Callable {
  private final StepContext context;
  private final ImmutableList packNames;

  PackSetCallable(StepContext context, ImmutableList packNames) {
    this.context = context;
    this.packNames = packNames;
  }

  @Override
  public Object call() {
    // The registered list is shared, so it is edited under its own lock, and through the iterator
    // so removing during the walk does not throw.
    synchronized (context.registeredPacks) {
      Iterator<JobStats> iterator = context.registeredPacks.iterator();
      while (iterator.hasNext()) {
        if (packNames.contains(iterator.next().name)) {
          iterator.remove();
        }
      }
    }
    for (Object name : packNames) {
      delete(context.fileManager.getPackDirectory((String) name));
    }
    return null;
  }

  /**
   * Deletes children first because File.delete fails on a non-empty directory; listFiles gives
   * null for a plain file.
   */
  private static void delete(File file) {
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        delete(child);
      }
    }
    file.delete();
  }
}
