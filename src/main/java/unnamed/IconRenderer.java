package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Draws an icon for {@link IconDrawable}.
 */
interface IconRenderer {

  /**
   * Draws the icon onto the canvas within the given bounds, using {@code iconColor}.
   */
  void draw(Canvas canvas, Rect bounds, int iconColor);
}
