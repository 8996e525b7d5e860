/*
 * Owns the accelerometer registration and the orientation state that AccelerometerEventListener
 * proposes and DebounceHandler commits. setEnabled(true) resets both orientation fields to 0 and
 * registers the listener. setEnabled(false) unregisters it and cancels any pending commit.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

public final class AccelerometerListener {

  private static final Logger5 LOG =
      Logger5.forClassName("com/android/incallui/AccelerometerListener");

  private final Sensor accelerometer;
  private boolean enabled = false;
  /**
   * Last committed orientation; it is 0 until the first commit after enabling.
   */
  public int currentOrientation;
  public OrientationListener listener;
  /**
   * Proposed orientation waiting for message 1234, or 0 when nothing is waiting.
   */
  public int pendingOrientation;
  private final SensorManager sensorManager;
  private final SensorEventListener sensorListener;
  public final Handler handler;

  public AccelerometerListener(Context context) {
    this.handler = new DebounceHandler(this);
    this.sensorListener = new AccelerometerEventListener(this);
    this.sensorManager = context.getSystemService(SensorManager.class);
    // Sensor type 1 is the default accelerometer.
    this.accelerometer = this.sensorManager.getDefaultSensor(1);
  }

  public final void setEnabled(boolean flag) {
    synchronized (this) {
      if (flag) {
        // A second enable only logs, so the listener is not registered twice.
        if (this.enabled) {
          LogBuilder log = (LogBuilder) LOG.atInfo();
          log.X(
              "com/android/incallui/AccelerometerListener",
              "enable",
              104,
              "AccelerometerListener.java");
          log.q("listener already enabled");
          return;
        }
        // With both fields at 0, the first classified reading (1 or 2) always differs from them
        // and gets scheduled.
        this.currentOrientation = 0;
        this.pendingOrientation = 0;
        // Rate 3 is SensorManager.SENSOR_DELAY_NORMAL.
        this.sensorManager.registerListener(this.sensorListener, this.accelerometer, 3);
        this.enabled = true;
      } else {
        this.sensorManager.unregisterListener(this.sensorListener);
        // Removing message 1234 stops a scheduled commit from firing after disable.
        this.handler.removeMessages(1234);
        this.enabled = false;
      }
    }
  }
}
