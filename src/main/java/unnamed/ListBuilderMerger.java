/*
 * Combiner for MULTIMAP_COLLECTOR: it builds the right set builder and adds all of its elements to
 * the left one, returning the left builder so it keeps accumulating.
 */
package unnamed;

import java.util.function.BinaryOperator;

final class ListBuilderMerger implements BinaryOperator {
    static final BinaryOperator INSTANCE = new ListBuilderMerger();

    private ListBuilderMerger() {
    }

    public final Object apply(Object left, Object right) {
        ImmutableSetBuilder leftBuilder = (ImmutableSetBuilder) left;
        ImmutableSetBuilder rightBuilder = (ImmutableSetBuilder) right;
        leftBuilder.addAll(rightBuilder.build());
        return leftBuilder;
    }
}
