/*
 * Classifies accelerometer readings as orientation 1 or 2 and schedules each change on the owning
 * AccelerometerListener. A reading tilted more than 50 degrees from the z axis gives 1, otherwise
 * 2. A new value becomes the owner's pendingOrientation, and a delayed message 1234 on the owner's
 * handler commits it later, all under the owner's lock.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Message;

final class AccelerometerEventListener implements SensorEventListener {

  final AccelerometerListener owner;

  public AccelerometerEventListener(AccelerometerListener accelerometerListener) {
    this.owner = accelerometerListener;
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int i) {}

  @Override
  public final void onSensorChanged(SensorEvent event) {
    // Type 1 is Sensor.TYPE_ACCELEROMETER; readings from other sensors are ignored.
    if (((event.sensor.getType() != 1))) {
      return;
    }
    AccelerometerListener listener = this.owner;
    SensorEvent event2 = event;
    double d = event2.values[0];
    double d1 = event2.values[1];
    double d2 = event2.values[2];

    // A reading with any axis exactly zero is dropped without touching state.
    if (((d != 0.0D) && (d1 != 0.0D)) && (d2 != 0.0D)) {

      // Angle between the device's z axis and the measured acceleration, in degrees.
      int orientation = Math.atan2(Math.hypot(d, d1), d2) * 180D / 3.1415926535897931D > 50.0
          ? 1
          : 2;

      AccelerometerListener listener1 = listener;
      synchronized (listener1) {
        // The value is already pending, so returning leaves the running timer alone; repeated
        // equal readings do not restart the delay.
        if (orientation == listener1.pendingOrientation) {
          return;
        }
        // Cancels any timer scheduled for the other value before deciding what to schedule.
        listener1.handler.removeMessages(1234);
        if (listener1.currentOrientation != orientation) {
          listener1.pendingOrientation = orientation;
          Message message = listener1.handler.obtainMessage(1234);
          // Orientation 1 commits after 100 ms and orientation 2 after 500 ms.
          int i1 = orientation != 1 ? 500 : 100;
          listener1.handler.sendMessageDelayed(message, i1);
        } else {
          // The reading returned to the committed value before the timer fired, so the cancelled
          // commit is not rescheduled and pending is cleared.
          listener1.pendingOrientation = 0;
        }
      }
    }
  }


}
