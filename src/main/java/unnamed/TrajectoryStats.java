/*
 * Running angle statistics for one pointer's path, filled by AngleScorer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class TrajectoryStats {
  public final List points = new ArrayList();
  public float sum = 0;
  public float sumSquares = 0;
  /**
   * count and countDiff start at 1, so variance divides by n + 1 and never by zero.
   */
  public float count = 1;
  public float lastAngle = (float) Math.PI;
  public float maxAngle = 0;
  public float baseVariance = 0;
  public float sumDiff = 0;
  public float sumSqDiff = 0;
  public float countDiff = 1;
  public float totalLength = 0;
  public float lengthAtPeak = 0;
  public float angleCount = 0;
  public float wideTurns = 0;
  public float sharpTurns = 0;
  public float mediumTurns = 0;

  public TrajectoryStats() {}

  /**
   * Mean of squares minus the square of the mean. Example: diffs 0.2 and -0.2 with count 3 give
   * 0.08 / 3 − 0 ≈ 0.027.
   */
  public static final float variance(float sumSq, float sum, float count) {
    float mean = sum / count;
    return (sumSq / count) - (mean * mean);
  }
}
