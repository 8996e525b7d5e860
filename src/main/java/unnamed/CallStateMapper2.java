/*
 * Function that applies a DisplayIdMapper to the fragment's displayId and returns whatever its map
 * call produces.
 */
package unnamed;

import java.util.function.Function;

final class CallStateMapper2 implements Function {
    private final InCallFragment2 fragment;

    public CallStateMapper2(InCallFragment2 inCallFragment2) {
        this.fragment = inCallFragment2;
    }

    @Override
    public final Object apply(Object obj) {
        InCallFragment2 inCallFragment2 = this.fragment;
        return ((DisplayIdMapper) obj).map(inCallFragment2.displayId);
    }
}
