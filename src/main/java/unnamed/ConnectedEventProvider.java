/*
 * Listener contract whose getFuture result ConnectedListenerFactory wraps when ConnectedState is
 * entered.
 */
package unnamed;

public interface ConnectedEventProvider {
  ListenableFuture getFuture();
}
