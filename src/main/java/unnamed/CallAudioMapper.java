/*
 * Serves as the mapper for Optional.flatMap: it parses the bound call's intent extras through the
 * given AudioRouteQuery, and flatMap passes on the resulting Optional.
 */
package unnamed;

import java.util.function.Function;

final class CallAudioMapper implements Function {
    private final DialerCall call;

    public CallAudioMapper(DialerCall call) {
        this.call = call;
    }

    @Override
    public final Object apply(Object o) {
        return ((AudioRouteQuery)o).parse(this.call.getIntentExtras2());
    }
}
