/*
 * Keeps one listening executor service in a public final field.
 */
package unnamed;

/** Holds an executor. */
public final class ExecutorHolder {
  public final ListeningExecutorService executor;

  public ExecutorHolder(ListeningExecutorService executor) {
    this.executor = executor;
  }
}
