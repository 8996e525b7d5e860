/*
 * Registers and unregisters ProximitySensorListener for the device's default proximity sensor. It
 * tracks the registration so that repeated start requests do nothing. ProximityState holds it as
 * its controller: the display listener drives it, and the sensor listener writes near/far readings
 * back into ProximityState.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Manages listening sensor events for proximity sensor
 */
final class ProximitySensorController {
    final ProximityState proximitySensor;
    boolean listening;
    final SensorEventListener listener;
    final Context context;
    final Sensor sensor;

    public ProximitySensorController(ProximityState proximitySensor, Context context) {
        this.proximitySensor = proximitySensor;
        this.listening = false;
        this.listener = new ProximitySensorListener(this);
        this.context = context;
        this.sensor = (context.getSystemService(SensorManager.class)).getDefaultSensor(Sensor.TYPE_PROXIMITY);
    }

    public final void setListening(boolean shouldListen) {
        // Only a redundant start is skipped. A stop always calls unregisterListener, even when
        // nothing is registered.
        if (shouldListen && this.listening) {
            return;
        }

        SensorManager sensorManager = (this.context.getSystemService(SensorManager.class));

        if (shouldListen) {
            sensorManager.registerListener(this.listener, this.sensor, SensorManager.SENSOR_DELAY_NORMAL);
        } else {
            sensorManager.unregisterListener(this.listener);
        }

        // Updated only after the SensorManager call, so the flag reflects the last request
        // actually passed on.
        this.listening = shouldListen;
    }

}
