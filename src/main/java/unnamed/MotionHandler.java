/*
 * Base touch and sensor handler whose hooks do nothing, holding a public PointerTracker field.
 */
package unnamed;

import android.hardware.SensorEvent;
import android.view.MotionEvent;

class MotionHandler {
  public PointerTracker pointerTracker;

  public MotionHandler() {}

  public void onTouchEvent(MotionEvent event) {}

  public void onSensorChanged(SensorEvent event) {}
}
