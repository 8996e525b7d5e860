/*
 * Produces a future result for an integer range bounded by start and end.
 */
package unnamed;

public interface IntRangeFactory {
    ListenableFuture create(int start, int end);
}
