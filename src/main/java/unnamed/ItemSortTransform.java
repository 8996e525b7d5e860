/*
 * Turns a produced ImmutableSet into an ImmutableList ordered by ascending HdStatus value, using
 * GroupKeyExtractor.
 */
package unnamed;

import java.util.Comparator;

public final class ItemSortTransform extends AbstractProducer {
    private final tyk inputProvider;
    public ItemSortTransform(BindingProvider exceptionHandler, BindingProvider executor, tyk input) {
        super(executor, LogTags.forClass(ItemSortTransform.class), exceptionHandler);
        this.inputProvider = Producers.c(input);
    }

    @Override
    protected final ListenableFuture b() {
        return this.inputProvider.d();
    }

    @Override
    public final ListenableFuture c(Object o) {
        ImmutableSet set = (ImmutableSet) o;
        // sortedCopyOf is stable, so elements with equal values keep the set's iteration order;
        // every element must be an HdStatus.
        return Futures.immediateFuture(ImmutableList.sortedCopyOf(Comparator.comparingInt(GroupKeyExtractor.INSTANCE), set));
    }
}
