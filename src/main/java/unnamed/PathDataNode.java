/*
 * Holds one path command, a type character with its float parameters, and turns elliptical arcs
 * into cubic curves on an Android Path. addArc maps both endpoints into a rotated, scaled space
 * where the ellipse is a unit circle. There it finds the circle's center and the signed sweep
 * angle, then draws the sweep in equal steps of at most pi/4, each as one cubic.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

public final class PathDataNode {
  public char type;

  public final float[] params;

  public PathDataNode(char type, float[] params) {
    this.type = type;
    this.params = params;
  }

  public PathDataNode(PathDataNode pathDataNode) {
    type = pathDataNode.type;
    float[] source = pathDataNode.params;
    params = CompatUtils2.copyOfFloats(source, source.length);
  }

  /** Appends an elliptical arc between two points to the path as a series of cubic curves. */
  public static void addArc(Path path, float startX, float startY, float endX, float endY,
      float radiusX, float radiusY, float rotationDegrees, boolean largeArc, boolean sweep) {
    double rotation = Math.toRadians(rotationDegrees);
    double cos = Math.cos(rotation);
    double sin = Math.sin(rotation);
    double x0 = startX;
    double y0 = startY;
    double rx = radiusX;
    double ry = radiusY;
    // Both endpoints in the rotated space where the ellipse is a unit circle.
    double x0p = (x0 * cos + y0 * sin) / rx;
    double negStartX = -startX;
    // The y coordinate uses -x*sin + y*cos, the second row of the inverse rotation, before
    // dividing by ry.
    double y0p = (negStartX * sin + y0 * cos) / ry;
    double x1 = endX;
    double y1 = endY;
    double x1p = (x1 * cos + y1 * sin) / rx;
    double negEndX = -endX;
    double y1p = (negEndX * sin + y1 * cos) / ry;
    double dx = x0p - x1p;
    double dy = y0p - y1p;
    double midX = (x0p + x1p) / 2.0;
    double midY = (y0p + y1p) / 2.0;
    double distSquared = dx * dx + dy * dy;
    // Equal endpoints define no arc, so nothing is drawn.
    if (distSquared == 0.0) {
      Log.w("PathParser", " Points are coincident");
      return;
    }
    // This equals 1/d² minus a quarter and is negative when the unit-space chord d exceeds 2,
    // meaning no unit circle passes through both points.
    double discriminant = 1.0 / distSquared + -0.25;
    if (discriminant < 0.0) {
      Log.w("PathParser", "Points are too far apart " + distSquared);
      // Scaling both radii by d/1.99999 brings the new chord just under 2, so the recursive call
      // finds a circle; for example, d = 4 roughly doubles each radius.
      float scale = (float) (Math.sqrt(distSquared) / 1.99999);
      addArc(path, startX, startY, endX, endY, radiusX * scale, radiusY * scale, rotationDegrees, largeArc, sweep);
      return;
    }
    double root = Math.sqrt(discriminant);
    // The center lies on the chord's perpendicular bisector at distance d*root = sqrt(1 - (d/2)²)
    // from the midpoint, which puts both points on the unit circle.
    double scaledDx = dx * root;
    double scaledDy = root * dy;
    double centerXp;
    double centerYp;
    // Whether the large-arc and sweep flags agree decides which side of the chord the center is
    // on.
    if (largeArc == sweep) {
      centerXp = midX - scaledDy;
      centerYp = midY + scaledDx;
    } else {
      centerXp = midX + scaledDy;
      centerYp = midY - scaledDx;
    }
    double startAngle = Math.atan2(y0p - centerYp, x0p - centerXp);
    double sweepAngle = Math.atan2(y1p - centerYp, x1p - centerXp) - startAngle;
    // When the angle's sign disagrees with the sweep flag, a full turn is added or removed; for
    // example, -pi/2 with sweep true becomes 3pi/2.
    if (sweep != sweepAngle >= 0.0) {
      if (sweepAngle > 0.0) {
        sweepAngle += -6.283185307179586;
      } else {
        sweepAngle += 6.283185307179586;
      }
    }
    double scaledCenterX = centerXp * rx;
    double scaledCenterY = centerYp * ry;
    // The center is scaled back by the radii and then rotated back into path coordinates.
    double centerX = scaledCenterX * cos - scaledCenterY * sin;
    double centerY = scaledCenterX * sin + scaledCenterY * cos;
    // Each segment covers at most pi/4 of angle, so a sweep of pi gives 4 segments.
    int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
    double cosRotation = Math.cos(rotation);
    double sinRotation = Math.sin(rotation);
    double cosStart = Math.cos(startAngle);
    double sinStart = Math.sin(startAngle);
    double negRx = -rx;
    double negRxCos = negRx * cosRotation;
    double rySin = ry * sinRotation;
    // This is the derivative of the ellipse point with respect to angle at the start, the tangent
    // used for the first control point.
    double derivX = negRxCos * sinStart - rySin * cosStart;
    double negRxSin = negRx * sinRotation;
    double ryCos = ry * cosRotation;
    double derivY = sinStart * negRxSin + cosStart * ryCos;
    double segmentAngle = sweepAngle / segments;
    double pointX = x0;
    double pointY = y0;
    double angle = startAngle;
    for (int i = 0; i < segments; i++) {
      double nextAngle = angle + segmentAngle;
      double sinNext = Math.sin(nextAngle);
      double cosNext = Math.cos(nextAngle);
      double nextX = centerX + rx * cosRotation * cosNext - rySin * sinNext;
      double nextY = centerY + rx * sinRotation * cosNext + ryCos * sinNext;
      double nextDerivX = negRxCos * sinNext - rySin * cosNext;
      double nextDerivY = sinNext * negRxSin + cosNext * ryCos;
      double delta = nextAngle - angle;
      double tan = Math.tan(delta / 2.0);
      // alpha scales the tangents so that a cubic over an angle step delta closely follows the
      // ellipse: sin(delta)*(sqrt(4+3tan²(delta/2))-1)/3.
      double alpha = Math.sin(delta) * (Math.sqrt(tan * 3.0 * tan + 4.0) + -1.0) / 3.0;
      path.rLineTo(0.0f, 0.0f);
      // cubicTo starts at the path's current point, while the control points assume (startX,
      // startY), so the path should already be at that point.
      path.cubicTo((float) (pointX + derivX * alpha), (float) (pointY + derivY * alpha),
          (float) (nextX - alpha * nextDerivX), (float) (nextY - alpha * nextDerivY),
          (float) nextX, (float) nextY);
      // Each segment's end point and tangent become the next segment's start, so the curves join
      // smoothly.
      pointX = nextX;
      pointY = nextY;
      angle = nextAngle;
      derivY = nextDerivY;
      derivX = nextDerivX;
    }
  }
}
