/*
 * When called, marks the key complete in the Store and removes it from the store's task table
 * under that table's lock. It then completes the TaskState's own future with null, if one exists,
 * under the state's lock. It returns the input future unchanged, so callers still see its result
 * or failure.
 */
package unnamed;

final class CleanupCallable implements AsyncCallable {
  private final Store store;
  private final Object key;
  private final TaskState state;
  private final ListenableFuture future
      ;

  public CleanupCallable(Store store, Object key, TaskState state, ListenableFuture future) {
    this.store = store;
    this.key = key;
    this.state = state;
    this.future = future;
  }

  @Override
  public final ListenableFuture call() {
    Store tables = this.store;
    Object key = this.key;
    TaskState task = this.state;
    ListenableFuture inputFuture = this.future;

    tables.complete(key);
    synchronized (tables.tasks) {
      tables.tasks.remove(key);
    }

    synchronized (task) {
      SettableFuture future = task.future;
      if (future != null) {
        future.set(null);
      }
    }
    return inputFuture;
  }
}
