/*
 * Holds the dependencies that FileGroupUpdater and ResultRecorder read: a group status checker, a
 * file manager, an event logger, and the executor their future chains run on.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class FileGroupDeps {
  public final GroupStatusChecker fileKeyStore;
  public final FileManager fileStore;
  public final MddEventLogger listener;
  public final Executor executor;

  public FileGroupDeps(GroupStatusChecker fileKeyStore, FileManager fileStore, MddEventLogger listener, Executor executor) {
    this.fileKeyStore = fileKeyStore;
    this.fileStore = fileStore;
    this.listener = listener;
    this.executor = executor;
  }
}
