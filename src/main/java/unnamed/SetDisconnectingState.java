/*
 * A consumer that sets the interception mode to DISCONNECTING on a NewInCallUiCore for the
 * driver's call.
 */
package unnamed;

import java.util.function.Consumer;

final class SetDisconnectingState implements Consumer {
    private final RevelioDriver call;

    public SetDisconnectingState(RevelioDriver revelioDriver) {
        this.call = revelioDriver;
    }

    @Override
    public final void accept(Object obj) {
        // The call key is read when accept runs, so it follows whichever call the driver holds at
        // that time.
        RevelioDriver revelioDriver = this.call;
        ((NewInCallUiCore) obj).setInterceptionMode(((DialerCall) revelioDriver.call).callKey, InterceptionMode.DISCONNECTING);
    }
}
