/*
 * Shared stateless consumer that stops the flip-to-silence driver's listening;
 * CancelAnnouncementFunction applies it before stopping speech.
 */
package unnamed;

import java.util.function.Consumer;

final class UnregisterFlipListenerConsumer implements Consumer {
    static final Consumer instance = new UnregisterFlipListenerConsumer();

    private UnregisterFlipListenerConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((FlipToSilenceDriverHolder) obj).driver.stopListening();
    }
}
