/*
 * Registers the presenter's car-crash emergency call receiver with the local broadcast instance
 * for the captured context, using the filter from IntentFilters.create(), after logging the
 * registration. The consumed value is ignored, so it acts only as a trigger.
 * UnregisterReceiverConsumer undoes this, but takes its context from the presenter instead of
 * capturing one.
 */
package unnamed;

import android.content.Context;

import java.util.function.Consumer;

final class RegisterReceiverConsumer implements Consumer {
    private final InCallPresenter presenter;
    private final Context context;

    public RegisterReceiverConsumer(InCallPresenter inCallPresenter, Context context) {
        this.presenter = inCallPresenter;
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        InCallPresenter inCallPresenter = this.presenter;
        Context context = this.context;
        CarCrashEmergencyCallBroadcastReceiver receiver = inCallPresenter.carCrashReceiver;
        LogBuilder logBuilder = (LogBuilder) CarCrashEmergencyCallBroadcastReceiver.logger.atInfo();
        logBuilder.withLogSite("com/android/dialer/autoassistedemergencycall/carcrash/CarCrashEmergencyCallBroadcastReceiver",
                "registerReceiver", 41, "CarCrashEmergencyCallBroadcastReceiver.java");
        logBuilder.log("registering broadcast receiver");
        LocalBroadcasts.getInstance(context).registerReceiver(receiver, IntentFilters.create());
    }
}
