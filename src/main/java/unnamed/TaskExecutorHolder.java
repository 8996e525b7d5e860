/*
 * One shared listening executor on a single thread named from superpacks-task-%d, so submitted
 * tasks run one at a time in submission order.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class TaskExecutorHolder {
  public static final ListeningExecutorService TASK_EXECUTOR;

  static {
    ThreadFactoryBuilder threadBuilder = new ThreadFactoryBuilder();
    threadBuilder.setNameFormat("superpacks-task-%d");
    TASK_EXECUTOR = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor(ThreadFactoryBuilder.doBuild(threadBuilder)));
  }
}
