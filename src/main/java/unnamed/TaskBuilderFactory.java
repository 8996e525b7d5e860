package unnamed;

/** Makes the builders of the metric tasks that a {@link TaskScheduler} sends. */
public final class TaskBuilderFactory {
  private TaskBuilderFactory() {}

  public static TaskBuilder newBuilder() {
    return new TaskBuilder();
  }
}
