/*
 * Runs the receiver's sync task only when its Boolean input is true and reports the outcome. The
 * result is true if get() on the task from getSyncTask() returns normally; a false input, or any
 * exception, which is logged, gives false.
 */
package unnamed;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.TestingToolsBroadcastReceiver;

public final class SyncResultFunction implements Function {
    private final TestingToolsBroadcastReceiver receiver;

    public SyncResultFunction(TestingToolsBroadcastReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public Object apply(Object input) {
        TestingToolsBroadcastReceiver receiver = this.receiver;
        boolean booleanValue = ((Boolean) input).booleanValue();
        // False is the default, covering both a false input and a failed sync.
        Boolean valueOf = Boolean.valueOf(false);
        if (booleanValue) {
            try {
                ((SyncTaskProvider) receiver.syncTaskProvider.a()).getSyncTask().get();
                valueOf = Boolean.valueOf(true);
            } catch (Exception e) {
                receiver.logger.error(e, "Failed to sync");
            }
        }
        return valueOf;
    }
}
