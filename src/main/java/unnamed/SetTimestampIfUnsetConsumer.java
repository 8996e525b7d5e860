/*
 * Copies the consumed Long into the captured DialerCall's tracker timestamp only while that
 * timestamp is still -1, so the first value wins. For example, -1 followed by 1200 becomes 1200,
 * and a later 1500 leaves it at 1200.
 */
package unnamed;

import java.util.function.Consumer;

final class SetTimestampIfUnsetConsumer implements Consumer {
    private final DialerCall call;

    public SetTimestampIfUnsetConsumer(DialerCall dialerCall) {
        this.call = dialerCall;
    }

    @Override
    public final void accept(Object obj) {
        DialerCall dialerCall = this.call;
        Long timestamp = (Long) obj;
        Logger5 logger5 = InCallPresenter.logger;
        CallAddedTracker callRecord = dialerCall.callRecord;
        long longValue = timestamp;
        if (callRecord.timestamp == -1L) {
            callRecord.timestamp = longValue;
        }
    }
}
