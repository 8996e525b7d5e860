package unnamed;

import android.hardware.SensorEvent;
import android.view.MotionEvent;

/**
 * Scores how a touch gesture moved, from the touch events and, for those scorers that use them,
 * the sensor events seen during it; each pointer of the gesture gets its own score.
 */
public abstract class MotionScorer {
  /** The pointers of the gesture, with their samples. */
  protected PointerTracker pointerTracker;

  public abstract void onTouchEvent(MotionEvent event);

  public abstract float score(Pointer pointer);

  /** Most scorers ignore sensor events. */
  public void onSensorChanged(SensorEvent event) {}
}
