/*
 * Injection target BaseInjectingReceiver uses to fill the car crash receiver's fields.
 */
package unnamed;

public interface CarCrashReceiverComponent {
  void inject(CarCrashEmergencyCallBroadcastReceiver receiver);
}
