/*
 * Listener contract whose getFuture2 result AnsweringStartedListenerFactory wraps when answering
 * starts.
 */
package unnamed;

public interface AnsweringStartedEventProvider {
  ListenableFuture getFuture2();
}
