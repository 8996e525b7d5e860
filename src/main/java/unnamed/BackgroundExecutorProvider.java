/*
 * Exposes the ListeningExecutorService that CallLogObserver submits its call log query to.
 */
package unnamed;

public interface BackgroundExecutorProvider {
  ListeningExecutorService getBackgroundExecutor();
}
