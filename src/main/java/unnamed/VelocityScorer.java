/*
 * Scores sudden speed changes along each touch pointer's path. onTouchEvent compares each
 * pointer's newest sample with the last point in its record and derives a speed from them. It
 * keeps the largest ratio of one speed to the speed before it. score maps that ratio to 0, 2 or 4.
 * Records reset on ACTION_DOWN, and score needs the pointer to have been recorded since then.
 */
package unnamed;

import android.util.ArrayMap;
import android.view.MotionEvent;

import java.util.Map;

final class VelocityScorer extends MotionScorer {
  private final Map records = new ArrayMap();

  public VelocityScorer(PointerTracker pointerTracker) {
    this.pointerTracker = pointerTracker;
  }

  @Override
  public final void onTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      records.clear();
    }
    for (int i = 0; i < event.getPointerCount(); i++) {
      Pointer pointer = pointerTracker.getPointer(event.getPointerId(i));
      MotionPoint point = (MotionPoint) pointer.samples.get(pointer.samples.size() - 1);
      if (records.get(pointer) == null) {
        records.put(pointer, new VelocityRecord(point));
      } else {
        VelocityRecord record = (VelocityRecord) records.get(pointer);
        float distance = record.lastPoint.distanceTo(point);
        // Adding 1 keeps the divisor at 1 rather than 0 when two samples share the same time.
        float timeDelta = point.time - record.lastPoint.time + 1L;
        float velocity = distance / timeDelta;
        // A gap outside the accepted window moves the reference point but zeroes the previous
        // speed, so the next ratio is skipped instead of being measured across the gap.
        if (timeDelta > 20000000 || timeDelta < 5000000) {
          record.lastVelocity = 0;
          record.lastPoint = point;
        } else {
          // A zero previous speed, after a reset or after a sample that did not move, yields no
          // ratio, which avoids dividing by zero.
          if (record.lastVelocity != 0) {
            record.maxAcceleration = Math.max(record.maxAcceleration, velocity / record.lastVelocity);
          }
          record.lastVelocity = velocity;
          record.lastPoint = point;
        }
      }
    }
  }

  @Override
  public final float score(Pointer pointer) {
    VelocityRecord record = (VelocityRecord) records.get(pointer);
    float score = 0.0f;
    // Example: a ratio of 0.4 passes both low bounds for 1 + 1 = 2, doubled to 4. A ratio of 12
    // passes one high bound for 1, giving 2. A ratio of 3, or no ratio at all, gives 0.
    if (record.maxAcceleration != 0) {
      if (record.maxAcceleration <= 1.0) {
        score = 1.0f;
      }
      if (record.maxAcceleration <= 0.5) {
        score += 1.0f;
      }
      if (record.maxAcceleration > 9.0) {
        score += 1.0f;
      }
      if (record.maxAcceleration > 18.0) {
        score += 1.0f;
      }
    }
    return score + score;
  }
}
