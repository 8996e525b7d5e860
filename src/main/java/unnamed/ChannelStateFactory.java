/*
 * Shared stateless function that ignores its argument and returns a new ChannelState on each call.
 */
package unnamed;

import java.util.function.Function;

final class ChannelStateFactory implements Function {
    static final Function INSTANCE;

    static {
        INSTANCE = new ChannelStateFactory();
    }

    private ChannelStateFactory() {
    }

    @Override
    public final Object apply(final Object o) {
        return new ChannelState();
    }
}
