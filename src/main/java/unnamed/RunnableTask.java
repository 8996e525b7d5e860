package unnamed;

/** A task that is started by calling it. */
public interface RunnableTask {
  void call();
}
