/*
 * A consumer that sets the interception mode to INTERCEPTED on a NewInCallUiCore for the driver's
 * call.
 */
package unnamed;

import java.util.function.Consumer;

final class SetInterceptedState implements Consumer {
    private final RevelioDriver call;

    public SetInterceptedState(RevelioDriver revelioDriver) {
        this.call = revelioDriver;
    }

    @Override
    public final void accept(Object obj) {
        // The driver's call must be a DialerCall, because the key is read after a cast.
        RevelioDriver revelioDriver = this.call;
        ((NewInCallUiCore) obj).setInterceptionMode(((DialerCall) revelioDriver.call).callKey, InterceptionMode.INTERCEPTED);
    }
}
