/*
 * Turns proximity readings into ProximityState's isNear flag. Accuracy changes are ignored.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

final class ProximitySensorListener implements SensorEventListener {
    final ProximitySensorController controller;

    public ProximitySensorListener(ProximitySensorController proximitySensorController) {
        super();
        this.controller = proximitySensorController;
    }

    @Override
    public final void onAccuracyChanged(Sensor s, int n) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // Type 8 is Sensor.TYPE_PROXIMITY. values[0] is a distance, so, for example, 0.0 sets
        // isNear true, and 5.0 sets it false.
        if (sensorEvent.sensor.getType() == 8) {
            this.controller.proximitySensor.isNear.set(sensorEvent.values[0] < 2.0f);
        }
    }
}
