/*
 * Unregisters the presenter's car-crash emergency call receiver from the local broadcast instance
 * after logging the step. The consumed value is ignored.
 */
package unnamed;

import android.content.Context;

import java.util.function.Consumer;

final class UnregisterReceiverConsumer implements Consumer {
    private final InCallPresenter presenter;

    public UnregisterReceiverConsumer(InCallPresenter inCallPresenter) {
        this.presenter = inCallPresenter;
    }

    @Override
    public final void accept(Object obj) {
        InCallPresenter inCallPresenter = this.presenter;
        CarCrashEmergencyCallBroadcastReceiver receiver = inCallPresenter.carCrashReceiver;
        // The context is read from the presenter when the consumer runs, not captured at
        // construction, so it reflects the presenter's current context.
        Context context = (Context) inCallPresenter.context.orElse(null);
        LogBuilder logBuilder = (LogBuilder) CarCrashEmergencyCallBroadcastReceiver.logger.atInfo();
        logBuilder.withLogSite("com/android/dialer/autoassistedemergencycall/carcrash/CarCrashEmergencyCallBroadcastReceiver",
                "unregisterReceiver", 47, "CarCrashEmergencyCallBroadcastReceiver.java");
        logBuilder.log("unregistering broadcast receiver");
        LocalBroadcasts.getInstance(context).unregisterReceiver(receiver);
    }
}
