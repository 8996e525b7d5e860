/*
 * Callback for the enabled check in FlipToSilenceDriver.startListening. A failure is only logged
 * and a false result does nothing. A true result arms the driver's FlipObserver by storing the
 * runnable and registering one listener for both proximity and gravity events.
 */
package unnamed;

import android.hardware.SensorManager;

final class FlipToSilenceStartListener implements FutureCallback {
  final FlipToSilenceDriver driver;
  final Runnable onFlipRunnable;

  public FlipToSilenceStartListener(FlipToSilenceDriver flipToSilenceDriver, Runnable runnable) {
    driver = flipToSilenceDriver;
    onFlipRunnable = runnable;
  }

  @Override
  public final void onFailure(Throwable th) {
    LogBuilder atSevere = FlipToSilenceDriver.logger.atSevere();
    atSevere.withCause(th);
    atSevere.withInjectedLogSite(
        "com/android/dialer/fliptosilence/FlipToSilenceDriver$1", "onFailure", 47, "FlipToSilenceDriver.java");
    atSevere.log("Unable to read Flip To Silence user settings");
  }

  @Override
  public final void onSuccess(Object obj) {
    if (((Boolean) obj).booleanValue()) {
      FlipObserver flipObserver = driver.flipObserver;
      Runnable runnable = onFlipRunnable;
      LogBuilder atInfo = FlipObserver.logger.atInfo();
      atInfo.withInjectedLogSite("com/google/android/libraries/awareness/flip/impl/FlipObserverImpl", "runOnFlip", 63,
          "FlipObserverImpl.java");
      atInfo.log("run on flip");
      // The state and the runnable are set before any listener is registered, so they are in place
      // before the first sensor event can arrive.
      flipObserver.state = 1;
      flipObserver.onFlipListener = runnable;
      // Listens to the proximity (8) and gravity (9) sensors.
      flipObserver.sensorManager = (SensorManager) flipObserver.context.getSystemService("sensor");
      flipObserver.proximitySensor = flipObserver.sensorManager.getDefaultSensor(8);
      flipObserver.gravitySensor = flipObserver.sensorManager.getDefaultSensor(9);
      flipObserver.sensorListener = new FlipSensorListener(flipObserver);
      // Both sensors share one FlipSensorListener. A delay of 0 is
      // SensorManager.SENSOR_DELAY_FASTEST.
      flipObserver.sensorManager.registerListener(flipObserver.sensorListener, flipObserver.proximitySensor, 0);
      flipObserver.sensorManager.registerListener(flipObserver.sensorListener, flipObserver.gravitySensor, 0);
    }
  }
}
