/*
 * Stateless singleton function returning a CalleeIdData's calleeIdInfo message, the value side of
 * the map built in PhoneLookupQueryCallable.
 */
package unnamed;

import java.util.function.Function;

final class SecondFieldFunction implements Function {
    static final Function INSTANCE = new SecondFieldFunction();

    private SecondFieldFunction() {
    }

    @Override
    public final Object apply(Object obj) {

        CalleeIdMessage calleeIdMessage = ((CalleeIdData) obj).calleeIdInfo;

        return calleeIdMessage;
    }
}
