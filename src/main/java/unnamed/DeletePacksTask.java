/*
 * Deletes, for each given pack, the files in its pack directory that a PackFileFilter built from
 * the pack's value accepts, and returns no result. It logs the pack list, requires the manager to
 * be initialized, then walks the packs in iteration order and hands each matching file to the file
 * manager with reason DELETE_PACKS.
 */
package unnamed;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Callable;

public final class DeletePacksTask implements Callable {
  private final Superpacks manager;  private final Collection packs;
  public DeletePacksTask(Superpacks manager, Collection packs) {
    this.manager = manager;
    this.packs = packs;
  }
  @Override
  public final Object call() {
    Superpacks manager = this.manager;
    Collection packs = this.packs;
    LogBuilder debug = (LogBuilder) SuperpacksLogger.logger.atInfo();
    debug.X("com/google/android/libraries/micore/superpacks/Superpacks", "lambda$deletePacks$18", 982, "Superpacks.java");
    debug.log("Deleting packs: %s", TextUtil.join(packs, DescribePacks.INSTANCE));
    manager.checkInitialized();
    Iterator it = packs.iterator();
    while ( it.hasNext() ) {
      PackFileKey pack = (PackFileKey) it.next();
      FileManager fileManager = manager.fileManager;
      Logger5 unusedTag = SuperpacksLogger.logger;
      File dir = fileManager.getPackDirectory(pack.getName());
      // A pack whose directory does not exist is skipped without error.
      if ( dir.exists() ) {
        String version = pack.getValue();
        PackFileFilter filter = new PackFileFilter(version);
        File[] files = dir.listFiles(filter);
        // File.listFiles returns null when the directory cannot be read, so such a pack is
        // skipped.
        if (files != null) {
          for (File file : files) {
            fileManager.deleteFile(PackFileKey.create(pack.getName(), file.getName()), GcReason.DELETE_PACKS, false);
          }
        }
      }
    }
    return null;
  }
}
