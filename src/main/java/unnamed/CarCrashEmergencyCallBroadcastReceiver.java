/*
 * Reacts to the dialer's call-disconnected broadcast by injecting its dependencies and then
 * handing the disconnected call to the optional car crash data sender.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Objects;
import java.util.Optional;

public final class CarCrashEmergencyCallBroadcastReceiver extends BaseInjectingReceiver {
  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/autoassistedemergencycall/carcrash/CarCrashEmergencyCallBroadcastReceiver");
  public Optional disconnectedCallListener;
  
  @Override
  public final void onReceive(Context context, Intent intent) {
    // Must run first, since disconnectedCallListener is set only by injection and is read below.
    inject(context);
    LogBuilder logApi = (LogBuilder) logger.atInfo();
    logApi.withInjectedLogSite("com/android/dialer/autoassistedemergencycall/carcrash/CarCrashEmergencyCallBroadcastReceiver",
        "onReceive", 31, "CarCrashEmergencyCallBroadcastReceiver.java");
    logApi.log("received the broadcaster intent");
    if (Objects.equals(intent.getAction(), "dialer_call_broadcaster_notify_call_disconnected")) {
      // Does nothing when no sender is bound; intents with any other action are logged and then
      // ignored.
      disconnectedCallListener.ifPresent(CarCrashCallDataConsumer.INSTANCE);
    }
  }
}
