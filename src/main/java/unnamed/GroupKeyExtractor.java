/*
 * Stateless singleton that maps an HdStatus to its int value field; ItemSortTransform uses it as a
 * sort key.
 */
package unnamed;

import java.util.function.ToIntFunction;

final class GroupKeyExtractor implements ToIntFunction {
    static final ToIntFunction INSTANCE = new GroupKeyExtractor();
    private GroupKeyExtractor() {}

    @Override
    public final int applyAsInt(Object o) {
        // Any argument that is not an HdStatus throws ClassCastException.
        return ((HdStatus) o).value;
    }
}
