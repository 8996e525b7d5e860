/*
 * Exposes a ListeningExecutorService through its single getExecutor method.
 */
package unnamed;

public interface ExecutorProvider {
  ListeningExecutorService getExecutor();
}
