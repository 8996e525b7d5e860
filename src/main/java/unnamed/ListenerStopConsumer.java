package unnamed;

import java.util.function.Consumer;

/**
 * Stateless consumer that calls stop() on a CallScreenPlayback; the shared INSTANCE is the only
 * instance.
 */
final class ListenerStopConsumer implements Consumer {
    static final Consumer INSTANCE = new ListenerStopConsumer();

    private ListenerStopConsumer() {
        super();
    }

    @Override  // java.util.function.Consumer
    public final void accept(Object object) {
        CallScreenPlayback callListener = (CallScreenPlayback)object;
        Logger5 logger = CallScreenState2.logger;
        callListener.stop();
    }
}
