package unnamed;

import java.util.function.Consumer;

/**
 * Stateless consumer that calls reset() on a CallScreenPlayback. Used through Optional.ifPresent, so an
 * empty optional is a no-op.
 */
final class ListenerResetConsumer implements Consumer {
    static final Consumer INSTANCE = new ListenerResetConsumer();

    private ListenerResetConsumer() {
        super();
    }

    @Override  // java.util.function.Consumer
    public final void accept(Object object) {
        CallScreenPlayback callListener = (CallScreenPlayback)object;
        Logger5 logger = CallScreenState2.logger;
        callListener.reset();
    }
}
