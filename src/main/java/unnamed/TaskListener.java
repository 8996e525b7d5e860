package unnamed;

/** Interface for a listener of the task being performed. */
public interface TaskListener {

  /** Called when a task is started. */
  void onStart();

  /** Called when a task has failed. */
  void onFailure(Throwable t);

  /** Called when a task has succeeded. */
  void onSuccess();
}
