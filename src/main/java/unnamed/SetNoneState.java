/*
 * A consumer that sets the interception mode to NONE on a NewInCallUiCore for the driver's call.
 */
package unnamed;

import java.util.function.Consumer;

final class SetNoneState implements Consumer {
    private final RevelioDriver call;

    public SetNoneState(RevelioDriver revelioDriver) {
        this.call = revelioDriver;
    }

    @Override
    public final void accept(Object obj) {
        // The key comes from the driver's current call at the moment accept runs.
        RevelioDriver revelioDriver = this.call;
        ((NewInCallUiCore) obj).setInterceptionMode(((DialerCall) revelioDriver.call).callKey, InterceptionMode.NONE);
    }
}
