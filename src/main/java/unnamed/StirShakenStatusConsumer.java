/*
 * Turns a STIR/SHAKEN classification into a secondary event on the given ContactEventLogger,
 * tagged with the call's id and creation time.
 */
package unnamed;

import java.util.function.Consumer;

final class StirShakenStatusConsumer implements Consumer {
    private final ContactEventLogger handler;
    private final DialerCall call;

    public StirShakenStatusConsumer(ContactEventLogger handler, DialerCall call) {
        this.handler = handler;
        this.call = call;
    }

    @Override
    public final void accept(Object obj) {
        ContactEventLogger handler = this.handler;
        DialerCall call = this.call;
        Classification classification = (Classification)obj;
        int forNumber = NumberCategory.forNumber(classification.category);

        // Category 2 selects STIR_SHAKEN_VERIFIED, 3 selects STIR_SHAKEN_FAILED, and any other
        // value, e.g. 1, returns with nothing logged.
        CallEventType eventType;
        // Only a verified or a failed attestation is logged.
        if (forNumber == 0 || forNumber != 2) {
            int category = NumberCategory.forNumber(classification.category);
            if (category == 0 || category != 3) {
                return;
            }
            eventType = CallEventType.STIR_SHAKEN_FAILED;
        } else {
            eventType = CallEventType.STIR_SHAKEN_VERIFIED;
        }

        // Uses the same id and creation time as the primary event that SpamStatusCallback logs.
        handler.logSecondaryEventWithDetails(eventType, call.callId, call.creationTimeMillis);
    }
}
