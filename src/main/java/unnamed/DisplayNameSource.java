/*
 * Supplies the display name as a future, resolved through an in-call graph.
 */
package unnamed;

public interface DisplayNameSource {
    ListenableFuture getDisplayName();
}
