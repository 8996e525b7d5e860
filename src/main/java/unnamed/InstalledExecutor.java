package unnamed;

import java.util.concurrent.Executor;

/** The process-wide executor that {@link ExecutorInstaller} puts in place when it is installed. */
public final class InstalledExecutor {
  /** The last installed executor; null until an installer has run. */
  public static volatile Executor executor;

  private InstalledExecutor() {}
}
