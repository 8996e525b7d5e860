/*
 * Combiner for LIST_COLLECTOR when partial results of a parallel stream are joined: the right
 * builder's built list is appended to the left builder, which is returned, so left items stay
 * first.
 */
package unnamed;

import java.util.function.BinaryOperator;

final class ImmutableListBuilderMerger implements BinaryOperator {
    static final BinaryOperator INSTANCE = new ImmutableListBuilderMerger();

    private ImmutableListBuilderMerger() {
    }

    public final Object apply(Object left, Object right) {
        ImmutableListBuilder leftBuilder = (ImmutableListBuilder) left;
        ImmutableListBuilder rightBuilder = (ImmutableListBuilder) right;
        leftBuilder.addAll(rightBuilder.build());
        return leftBuilder;
    }
}
