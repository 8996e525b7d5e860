/*
 * Scores a pointer by its overall direction alone, and its touch and sensor hooks do nothing.
 */
package unnamed;

import android.hardware.SensorEvent;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class LinearMotionScorer extends MotionScorer {
  @Override
  public final void onTouchEvent(MotionEvent event) {}

  @Override
  public final float score(Pointer pointer) {
    MotionPoint first = (MotionPoint) pointer.samples.get(0);
    ArrayList samples = pointer.samples;
    MotionPoint last = (MotionPoint) samples.get(samples.size() - 1);
    // Example: from (0,0) to (30,10) the horizontal change is larger, giving 5.5, while equal
    // changes give 0. The pointer needs at least one sample.
    if (Math.abs(last.y - first.y) < Math.abs(last.x - first.x)) {
      return 5.5f;
    }
    return 0.0f;
  }

  @Override
  public final void onSensorChanged(SensorEvent event) {}
}
