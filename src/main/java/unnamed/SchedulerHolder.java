/*
 * Provides one shared listening scheduled executor backed by a single thread named from
 * superpacks-control-%d, so scheduled control work runs one task at a time.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerHolder {
  public static final ListeningScheduledExecutorService CONTROL_EXECUTOR;

  static {
    ThreadFactoryBuilder threadBuilder = new ThreadFactoryBuilder();
    threadBuilder.setNameFormat("superpacks-control-%d");
    ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(ThreadFactoryBuilder.doBuild(threadBuilder));
    CONTROL_EXECUTOR = MoreExecutors.listeningDecorator(executor);
  }
}
