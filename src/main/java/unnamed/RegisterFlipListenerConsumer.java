/*
 * Applied to the gated feature's value after speech starts; it starts the driver's flip listening
 * with a FlipToSilenceRunnable for the announcer.
 */
package unnamed;

import java.util.function.Consumer;

final class RegisterFlipListenerConsumer implements Consumer {
    private final CallAnnouncer announcer;

    public RegisterFlipListenerConsumer(CallAnnouncer callAnnouncer) {
        this.announcer = callAnnouncer;
    }

    @Override
    public final void accept(Object obj) {
        ((FlipToSilenceDriverHolder) obj).driver.startListening(new FlipToSilenceRunnable(this.announcer));
    }
}
