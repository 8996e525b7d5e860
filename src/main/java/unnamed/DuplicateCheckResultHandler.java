/*
 * The second stage of one scope's duplicate check. It receives whether the two primary ids
 * matched. Only when they differ does it compare the two supplier sets' secondary values, using
 * OptionalIdComparator on the monitor's background executor.
 */
package unnamed;

final class DuplicateCheckResultHandler implements AsyncFunction {
    private final DuplicateCallMonitor monitor;
    private final VerifiedCallSupplierSet first;
    private final VerifiedCallSupplierSet second;

    public DuplicateCheckResultHandler(DuplicateCallMonitor monitor, VerifiedCallSupplierSet first, VerifiedCallSupplierSet second) {
        this.monitor = monitor;
        this.first = first;
        this.second = second;
    }

    @Override
    public final ListenableFuture apply(java.lang.Object obj) {
        DuplicateCallMonitor target = this.monitor;
        VerifiedCallSupplierSet firstSet = this.first;
        VerifiedCallSupplierSet secondSet = this.second;
        Boolean isIdStringEqual = (Boolean) obj;
        
        // Matching ids are never reported as a duplicate.
        if (isIdStringEqual) {
            return Futures.immediateFuture(false);
        }
        
        // getSecondary is memoized per supplier set, so these futures are shared with any other
        // check that uses the same set.
        ListenableFuture firstSecondary = firstSet.getSecondary();
        ListenableFuture secondSecondary = secondSet.getSecondary();
        FutureCombiner combiner = FutureTransforms.whenAllSucceed(firstSecondary, secondSecondary);
        OptionalIdComparator callable = new OptionalIdComparator(firstSecondary, secondSecondary);
        
        // This future becomes the scope's entry in the monitor's check set. It is true only if
        // both secondaries are present with equal labels.
        return combiner.call(callable, target.backgroundExecutor);
    }
}
