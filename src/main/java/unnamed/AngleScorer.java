/*
 * Scores how irregularly each touch pointer's path bends. For each pointer, onTouchEvent keeps a
 * sliding window of three path points and feeds the angle at the middle point into a
 * TrajectoryStats. That record also tracks the largest angle and the statistics gathered before
 * and after it. score turns the variance of angle changes and the mix of sharp, medium and wide
 * turns into a value from 0 to 9. Statistics reset on each ACTION_DOWN (masked action 0), and
 * score needs the pointer to have been recorded since then.
 */
package unnamed;

import android.util.ArrayMap;
import android.view.MotionEvent;

import java.util.Map;

final class AngleScorer extends MotionScorer {
  private final Map trajectories = new ArrayMap();

  public AngleScorer(PointerTracker pointerTracker) {
    this.pointerTracker = pointerTracker;
  }

  @Override
  public final void onTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == 0) {
      trajectories.clear();
    }
    for (int i = 0; i < event.getPointerCount(); i++) {
      // Precondition: pointerTracker already holds a Pointer for this id with at least one sample,
      // because its last sample is read below.
      Pointer pointer = pointerTracker.getPointer(event.getPointerId(i));
      if (trajectories.get(pointer) == null) {
        trajectories.put(pointer, new TrajectoryStats());
      }
      TrajectoryStats stats = (TrajectoryStats) trajectories.get(pointer);
      MotionPoint motionPoint = (MotionPoint) pointer.samples.get(pointer.samples.size() - 1);
      // A sample equal to the last kept point, or no more than 0.01 away from it, is skipped, so
      // small jitter adds neither length nor angles.
      if (!stats.points.isEmpty()
          && (((MotionPoint) stats.points.get(stats.points.size() - 1)).equals(motionPoint)
              || !(((MotionPoint) stats.points.get(stats.points.size() - 1)).distanceTo(motionPoint)
                  > 0.01f))) {
        continue;
      } else {
        if (!stats.points.isEmpty()) {
          stats.totalLength = stats.totalLength
                  + ((MotionPoint) stats.points.get(stats.points.size() - 1)).distanceTo(motionPoint);
        }
        stats.points.add(motionPoint);
        while (true) {
          // The list can only reach four through the add above, and dropping the oldest point
          // leaves three. The loop body therefore runs at most once per sample, and the angle is
          // taken at the middle point.
          if (stats.points.size() == 4) {
            stats.points.remove(0);
            float angle =
                ((MotionPoint) stats.points.get(1))
                    .angleAt(
                        (MotionPoint) stats.points.get(0), (MotionPoint) stats.points.get(2));
            stats.angleCount++;
            // Angles below the first bound count as sharp turns, angles up to the second bound as
            // medium, and anything above it as wide.
            if (angle < 2.9845130165391645) {
              stats.sharpTurns++;
            } else if (angle <= 3.298672290640422) {
              stats.mediumTurns++;
            } else {
              stats.wideTurns++;
            }
            float diff = angle - stats.lastAngle;
            // A new largest angle marks the peak. The path length and the variance so far are
            // frozen at that point, and the post-peak sums restart with countDiff 1, matching
            // TrajectoryStats' starting count.
            if (stats.maxAngle < angle) {
              stats.maxAngle = angle;
              stats.lengthAtPeak = stats.totalLength;
              stats.baseVariance =
                  TrajectoryStats.variance(stats.sumSquares, stats.sum, stats.count);
              stats.sumSqDiff = 0;
              stats.sumDiff = 0;
              stats.countDiff = 1;
            } else {
              stats.sumDiff += diff;
              stats.sumSqDiff += diff * diff;
              stats.countDiff++;
            }
            stats.sum += diff;
            stats.sumSquares += diff * diff;
            stats.count++;
            stats.lastAngle = angle;
          } else {
            break;
          }
        }
      }
    }
  }

  @Override
  public final float score(Pointer pointer) {
    TrajectoryStats stats = (TrajectoryStats) trajectories.get(pointer);
    float var = TrajectoryStats.variance(stats.sumSquares, stats.sum, stats.count);
    // When the peak came within the first half of the path, the pre-peak variance plus the
    // post-peak variance may replace the overall variance, and the smaller of the two is kept.
    if (stats.lengthAtPeak < stats.totalLength / 2.0f) {
      var =
          Math.min(
              var,
              stats.baseVariance
                  + TrajectoryStats.variance(stats.sumSqDiff, stats.sumDiff, stats.countDiff));
    }
    float score = 0.0f;
    if (var > 0.05) {
      score = 1.0f;
    }
    if (var > 0.1) {
      score += 1.0f;
    }
    if (var > 0.2) {
      score += 1.0f;
    }
    if (var > 0.4) {
      score += 1.0f;
    }
    if (var > 0.8) {
      score += 1.0f;
    }
    if (var > 1.5) {
      score += 1.0f;
    }
    // Example: 2 sharp, 1 wide and 1 medium out of 4 angles give (2 + 1) / 4 = 0.75, which adds 2.
    // With a variance of 0.3 adding 3, the score is 5. With no angles the ratio is 1, which adds
    // nothing.
    double turnRatio =
        stats.angleCount == 0.0f
            ? 1.0f
            : (Math.max(stats.sharpTurns, stats.wideTurns) + stats.mediumTurns) / stats.angleCount;
    if (turnRatio < 1.0) {
      score += 1.0f;
    }
    if (turnRatio < 0.9) {
      score += 1.0f;
    }
    if (turnRatio < 0.7) {
      score += 1.0f;
    }
    return score;
  }
}
