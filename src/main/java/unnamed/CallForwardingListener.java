/*
 * Watches connection events and sets callForwarded when the call-forwarded event arrives on API 28
 * or later. It ignores every other event and does not clear the flag.
 */
package unnamed;

import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Detects call forwarding using the EVENT_CALL_FORWARDED connection event.
 */
public final class CallForwardingListener implements ConnectionEventListener {
    /**
     * An AtomicBoolean, so a flag set on the event thread is seen by readers on other threads.
     */
    public final AtomicBoolean callForwarded = new AtomicBoolean();

    @Override
    public final void onCallEvent(String event) {
        int index = -1;
        // The hash narrows the match and equals confirms it, since another string can share the
        // same hash.
        switch (event.hashCode()) {
            case 634860625:
                if (event.equals("android.telephony.event.EVENT_CALL_FORWARDED")) {
                    index = 0;
                }
        }

        switch (index) {
            default: {
                break;
            }
            case 0: {
                // Below API 28 the event is received but ignored.
                if (Build.VERSION.SDK_INT >= 28) {
                    this.callForwarded.set(true);
                }
                break;
            }
        }
    }
}
