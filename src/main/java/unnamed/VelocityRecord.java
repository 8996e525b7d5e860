/*
 * Per-pointer state for VelocityScorer: the last kept point, the last speed and the largest speed
 * ratio seen.
 */
package unnamed;

final class VelocityRecord {
    MotionPoint lastPoint;
    float lastVelocity = 0;
    float maxAcceleration = 0;
    public VelocityRecord(MotionPoint point) {
      this.lastPoint = point;
    }
  }
