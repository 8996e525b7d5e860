/*
 * Listener contract whose getFuture result DisconnectedListenerFactory wraps into an event
 * operation.
 */
package unnamed;

public interface DisconnectedEventProvider {
  ListenableFuture getFuture();
}
