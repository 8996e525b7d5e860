/*
 * Turns gravity and proximity readings into one flip callback on the shared FlipObserver.
 * Proximity readings move the observer's state. Gravity readings smooth the z axis. Once the state
 * shows a near reading after a far one and the smoothed z drops below -9.5, the listener runs
 * onFlipListener and then unregisters.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.concurrent.TimeUnit;

public final class FlipSensorListener implements SensorEventListener {
    final FlipObserver flipObserver;

    public FlipSensorListener(FlipObserver flipObserver) {
        this.flipObserver = flipObserver;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final synchronized void onSensorChanged(SensorEvent sensorEvent) {
        FlipObserver observer = this.flipObserver;
        // Gravity sensor: smooth the z axis and detect a face-down device
        if (sensorEvent.sensor.getType() == 9) {
            LowPassFilter lowPassFilter = observer.filter;
            float value = sensorEvent.values[2];
            // Each step keeps 20% of the old value. Starting from 0 with readings of -9.8,
            // smoothed goes -7.84, then -9.408, then -9.7216, so the third reading crosses -9.5.
            lowPassFilter.smoothedValue = value + ((lowPassFilter.smoothedValue - value) * 0.2f);
            float smoothed = observer.filter.smoothedValue;
            Clocks.clock.nowMillis();
            float rawValue = sensorEvent.values[2];
            Clocks.clock.nowMillis();
            if (observer.state == 3 && smoothed < -9.5f) {
                LogBuilder logApi = (LogBuilder) FlipObserver.logger.atDebug();
                logApi.withInjectedLogSite("com/google/android/libraries/awareness/flip/impl/FlipObserverImpl$1", "onSensorChanged", 74, "FlipObserverImpl.java");
                logApi.log("Flip has been detected");
                Runnable runnable = this.flipObserver.onFlipListener;
                if (runnable != null) {
                    runnable.run();
                }
                // Unregistering right after the callback clears onFlipListener, so later events
                // cannot run it again.
                this.flipObserver.unregister();
            }
        } else if (sensorEvent.sensor.getType() == 8) {
            // Proximity sensor: track whether something is near
            boolean near = false;
            // Distances under 0.01 count as near.
            if (sensorEvent.values[0] < 0.01f) {
                near = true;
            }
            LogBuilder logApi = (LogBuilder) FlipObserver.logger.atDebug();
            logApi.withInjectedLogSite("com/google/android/libraries/awareness/flip/impl/FlipObserverImpl", "hasFlipOccurred", 116, "FlipObserverImpl.java");
            logApi.log("proximity near: %b, distance: %f", near, sensorEvent.values[0]);
            if (near) {
                // A near reading only advances state 2 to 3 and is ignored from any other state,
                // so a far reading must come first.
                if (observer.state != 2) {
                    return;
                }
                observer.state = 3;
            } else {
                observer.state = 2;
            }
        }
    }
}
