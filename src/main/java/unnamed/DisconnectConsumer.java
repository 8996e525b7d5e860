/*
 * Stateless singleton consumer that calls onDisconnect on a CallStateController only when
 * isDisconnected returns true.
 */
package unnamed;

import java.util.function.Consumer;

final class DisconnectConsumer implements Consumer {
    /**
     * One shared instance is enough because the consumer holds no state.
     */
    static final Consumer instance = new DisconnectConsumer();

    private DisconnectConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        CallStateController contactHighlighter = (CallStateController) obj;
        Logger5 logger5 = InCallPresenter.logger;
        if (contactHighlighter.isDisconnected()) {
            contactHighlighter.onDisconnect();
        }
    }
}
