package unnamed;

import java.util.function.BinaryOperator;

final class ImmutableListBuilderMerger implements BinaryOperator {
    static final BinaryOperator INSTANCE = new ImmutableListBuilderMerger();

    private ImmutableListBuilderMerger() {
    }

    /**
     * Appends the right builder's built contents to the left one, then returns the mutated left
     * builder.
     */
    public final Object apply(Object left, Object right) {
        sbw leftBuilder = (sbw) left;
        sbw rightBuilder = (sbw) right;
        leftBuilder.h(rightBuilder.f());
        return leftBuilder;
    }
}
