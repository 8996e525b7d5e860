/*
 * Singleton Function that maps a CallLogEntry to its countryIso field; any other input fails the
 * cast.
 */
package unnamed;

import java.util.function.Function;

final class CallNumberFunction implements Function {
    static final Function INSTANCE = new CallNumberFunction();

    private CallNumberFunction() {
    }

    @Override
    public final Object apply(Object object) {
        return ((CallLogEntry) object).countryIso;
    }
}
