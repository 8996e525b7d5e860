/*
 * Combiner for collectors made by toMultimap: the right map builder is built and all of its
 * entries are put into the left builder, which is returned as the merged partial result.
 */
package unnamed;

import java.util.function.BinaryOperator;

final class MultimapBuilderMerger implements BinaryOperator {
    static final BinaryOperator INSTANCE = new MultimapBuilderMerger();

    private MultimapBuilderMerger() {
    }

    public final Object apply(Object left, Object right) {
        ImmutableMapBuilder leftMultimapBuilder = (ImmutableMapBuilder) left;
        ImmutableMapBuilder rightMultimapBuilder = (ImmutableMapBuilder) right;
        leftMultimapBuilder.putAll(rightMultimapBuilder.build());
        return leftMultimapBuilder;
    }
}
