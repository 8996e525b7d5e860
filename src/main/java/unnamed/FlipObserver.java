/*
 * Holds the shared state of a flip detector: the sensors, the listener, the smoothing filter and a
 * state code that FlipSensorListener advances. Both cancel and a detected flip end in unregister,
 * which drops the callback, stops both sensors and zeroes the filter.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class FlipObserver {
    public static final Logger5 logger = Logger5.forClassName("com/google/android/libraries/awareness/flip/impl/FlipObserverImpl");
    public final Context context;
    public final LowPassFilter filter = new LowPassFilter();
    public Sensor proximitySensor;
    public Sensor gravitySensor;
    public Runnable onFlipListener;
    public SensorManager sensorManager;
    public SensorEventListener sensorListener;
    /**
     * The state starts at 0. FlipSensorListener sets it to 2 on a far proximity reading and to 3
     * on a near reading that follows one.
     */
    public int state;

    public FlipObserver(Context context) {
        this.context = context;
    }

    public final synchronized void cancel() {
        LogBuilder logApi = (LogBuilder) logger.atDebug();
        logApi.withInjectedLogSite("com/google/android/libraries/awareness/flip/impl/FlipObserverImpl", "cancel", 91, "FlipObserverImpl.java");
        logApi.log("Cancelling flipObserver");
        unregister();
    }

    /**
     * sensorManager is touched only when sensorListener is non-null, so the two must be set
     * together. Zeroing the filter makes the next session smooth from 0 again.
     */
    public final void unregister() {
        this.onFlipListener = null;
        SensorEventListener sensorEventListener = this.sensorListener;
        if (sensorEventListener != null) {
            this.sensorManager.unregisterListener(sensorEventListener, this.proximitySensor);
            this.sensorManager.unregisterListener(this.sensorListener, this.gravitySensor);
            this.sensorListener = null;
        }
        this.filter.smoothedValue = 0.0f;
    }
}
