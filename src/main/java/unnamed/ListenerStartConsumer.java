package unnamed;

import java.util.function.Consumer;

/**
 * Stateless consumer that calls start() on a CallScreenPlayback; the shared INSTANCE is the only
 * instance.
 */
final class ListenerStartConsumer implements Consumer {
    static final Consumer INSTANCE = new ListenerStartConsumer();

    private ListenerStartConsumer() {
        super();
    }

    @Override  // java.util.function.Consumer
    public final void accept(Object object) {
        CallScreenPlayback callListener = (CallScreenPlayback)object;
        Logger5 logger = CallScreenState2.logger;
        callListener.start();
    }
}
