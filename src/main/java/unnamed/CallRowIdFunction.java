/*
 * Singleton ToLongFunction that maps a CallLogEntry to its endTimeMillis field; input that is not
 * a CallLogEntry fails the cast.
 */
package unnamed;

import java.util.function.ToLongFunction;

final class CallRowIdFunction implements ToLongFunction {
    static final ToLongFunction INSTANCE = new CallRowIdFunction();

    private CallRowIdFunction() {
    }

    @Override
    public final long applyAsLong(Object object) {
        return ((CallLogEntry) object).endTimeMillis;
    }
}
