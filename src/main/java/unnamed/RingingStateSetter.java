/*
 * Consumer that sets the interception mode of the driver's current call, found by its callKey, to
 * RINGING on the NewInCallUiCore it receives.
 */
package unnamed;

import java.util.function.Consumer;

final class RingingStateSetter implements Consumer
{
    private final RevelioDriver driver;

    public RingingStateSetter(final RevelioDriver driver) {
        this.driver = driver;
    }
    
    public final void accept(final Object o) {
        ((NewInCallUiCore)o).setInterceptionMode(((DialerCall) this.driver.call).callKey, InterceptionMode.RINGING);
    }
}
