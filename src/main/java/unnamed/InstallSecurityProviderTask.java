/*
 * Calls PlayServicesProviderInstaller.a with the receiver's context and reports the outcome as a
 * Boolean. The result is true when that call returns, and false, after an error log, when it
 * throws PlayServicesRepairableException or PlayServicesNotAvailableException.
 */
package unnamed;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.TestingToolsBroadcastReceiver;

import java.util.concurrent.Callable;

public final class InstallSecurityProviderTask implements Callable {
    private final TestingToolsBroadcastReceiver receiver;

    public InstallSecurityProviderTask(TestingToolsBroadcastReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public Object call() {
        TestingToolsBroadcastReceiver receiver = this.receiver;
        Object obj;
        try {
            PlayServicesProviderInstaller.a(receiver.context);
            obj = Boolean.valueOf(true);
        } catch (PlayServicesRepairableException | PlayServicesNotAvailableException e) {
            // Any other unchecked exception is not caught here and propagates out of call().
            receiver.logger.error(e, "Failed to install security provider, GrowthKit sync can't run.");
            obj = Boolean.valueOf(false);
        }
        return obj;
    }
}
