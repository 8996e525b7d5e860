/*
 * Installer that, when installed, writes its executor into the static field
 * InstalledExecutor.executor; each later install overwrites the earlier one.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorInstaller implements Installer {
  private final Executor executor;

  public ExecutorInstaller(Executor executor) {
    this.executor = executor;
  }

  @Override
    public final void install() {
      InstalledExecutor.executor = executor;
    }
}
