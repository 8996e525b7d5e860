package unnamed;

import java.util.concurrent.Executor;

/** Makes the {@link TaskScheduler} that a metric service sends its metrics through. */
public final class TaskSchedulerFactory {
  public TaskSchedulerFactory() {}

  public TaskScheduler create(Executor executor, BindingProvider config, Object unused) {
    return new TaskScheduler(executor, config);
  }
}
