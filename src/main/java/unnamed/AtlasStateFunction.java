/*
 * Stateless function that maps an AtlasLayout to its atlas's state; any other input fails the cast
 * with ClassCastException.
 */
package unnamed;

import java.util.function.Function;

final class AtlasStateFunction implements Function {
    static final Function INSTANCE = new AtlasStateFunction();

    private AtlasStateFunction() {}

    @Override
    public final Object apply(Object value) {
        return ((AtlasLayout) value).getAtlas().getState();
    }
}
