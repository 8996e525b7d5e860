package unnamed;

import android.graphics.Rect;
import android.view.View;

/** Where views are on the screen. */
public final class ViewBoundsHelper {
  private ViewBoundsHelper() {}

  /** Sets the rectangle to the view's bounds in screen coordinates. */
  public static void getBoundsOnScreen(View view, Rect rect) {
    int[] location = new int[2];
    view.getLocationOnScreen(location);
    rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
  }
}
