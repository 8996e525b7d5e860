package unnamed;

/** Provides the task scheduler factory that metric services send their metrics through. */
public final class ConfigProvider implements BindingProvider {
  private final TaskSchedulerFactory schedulerFactory;

  public ConfigProvider(TaskSchedulerFactory schedulerFactory) {
    this.schedulerFactory = schedulerFactory;
  }

  public TaskSchedulerFactory get() {
    return schedulerFactory;
  }

  @Override
  public Object a() {
    return schedulerFactory;
  }
}
