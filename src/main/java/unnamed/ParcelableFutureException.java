/*
 * Checked exception with a fixed message about a future that was parceled before it completed.
 */
package unnamed;

public final class ParcelableFutureException extends Exception {
  public ParcelableFutureException() {
    super("ParcelableFuture was Parceled by a lifecycle change before it completed.");
  }
}
