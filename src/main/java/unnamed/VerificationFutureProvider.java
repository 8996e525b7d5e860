/*
 * Supplies the future that VerificationProvisioning memoizes and reads as an Optional creation
 * time for the call.
 */
package unnamed;

public interface VerificationFutureProvider {
  ListenableFuture loadSenary();
}
