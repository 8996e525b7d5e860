/*
 * Stateless singleton function returning a CalleeIdData's callCreationTimeMillis, which
 * PhoneLookupQueryCallable uses as the map key.
 */
package unnamed;

import java.util.function.Function;

final class FirstFieldFunction implements Function {
    static final Function INSTANCE = new FirstFieldFunction();

    private FirstFieldFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((CalleeIdData) obj).callCreationTimeMillis;
    }
}
