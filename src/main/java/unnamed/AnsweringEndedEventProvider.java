/*
 * Listener contract whose getFuture result AnsweringEndedListenerFactory wraps when answering
 * ends.
 */
package unnamed;

public interface AnsweringEndedEventProvider {
  ListenableFuture getFuture();
}
