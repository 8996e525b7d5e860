package unnamed;

/** Builds one metric task: the metric record that a {@link TaskScheduler} sends. */
public final class TaskBuilder {
  private Object request;

  TaskBuilder() {}

  public TaskBuilder setRequest(Object request) {
    this.request = request;
    return this;
  }

  public Task build() {
    if (request == null) {
      throw new IllegalStateException("A metric task needs its metric record.");
    }
    return new Task(request);
  }

  /** A built metric task. */
  public static final class Task {
    public final Object request;

    Task(Object request) {
      this.request = request;
    }
  }
}
