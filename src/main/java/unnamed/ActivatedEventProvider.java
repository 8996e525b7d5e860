/*
 * Listener contract whose getFuture result StateListenerFactory wraps when ActivatedState is
 * entered.
 */
package unnamed;

public interface ActivatedEventProvider {
  ListenableFuture getFuture();
}
