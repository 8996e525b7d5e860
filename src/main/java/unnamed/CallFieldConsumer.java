/*
 * Given a CallRegistry, removes the scope kept under this call's callKey; it holds no other state.
 */
package unnamed;

import java.util.function.Consumer;

final class CallFieldConsumer implements Consumer {
    private final DialerCall call;

    public CallFieldConsumer(DialerCall call) {
        this.call = call;
    }

    @Override
    public final void accept(Object obj) {
        DialerCall call = this.call;
        ((CallRegistry)obj).removeCallScope(call.callKey);
    }
}
