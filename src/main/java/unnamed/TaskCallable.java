/*
 * Runs a Task2 on the TaskState's request. On success it marks the key complete in the Store and
 * returns the task's result. If run throws, complete is not reached and the exception propagates.
 */
package unnamed;

import android.os.SystemClock;

import java.io.IOException;
import java.util.concurrent.Callable;

final class TaskCallable implements Callable {
  private final Store store;
  private final Task2 task;
  private final TaskState state;
  private final Object key;

  public TaskCallable(Store store, Task2 task, TaskState state, Object key) {
    this.store = store;
    this.task = task;
    this.state = state;
    this.key = key;
  }

  @Override
  public final Object call() throws IOException, TaskException, RetryException {
    Store tables = this.store;
    Task2 task = this.task;
    TaskState state = this.state;
    Object key = this.key;
    SystemClock.elapsedRealtime();
    Object result = task.run(state.request);
    tables.complete(key);
    SystemClock.elapsedRealtime();
    return result;
  }
}
