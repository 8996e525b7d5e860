/*
 * Lets an animation drive the bubble window's top edge: the setter writes the value into the
 * window's layout params, and the getter reads y back from them as a float.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.WindowManager;

/** Animates the vertical position of the bubble window: the top of the window in pixels. */
final class YPositionProperty extends FloatPropertyCompat {

  final BubbleDragger dragger;

  public YPositionProperty(BubbleDragger dragger) {
    super();
    this.dragger = dragger;
  }

  @Override
  public final void a(Object object, float y) {
    WindowManager.LayoutParams bubbleParams = (WindowManager.LayoutParams) object;
    // The cast drops the fraction, so 12.9 becomes 12 pixels.
    bubbleParams.y = (int) y;
    // Only a visible bubble's view gets a new layout; hidden params still keep the new y.
    if (dragger.bubble.isVisible()) {
      dragger.windowManager
          .updateViewLayout(dragger.bubble.getCollapsedView(), (ViewGroup.LayoutParams) object);
    }
  }

  @Override
  public final float b(Object object) {
    return getPositionFromParams((WindowManager.LayoutParams) object);
  }

  public final float getPositionFromParams(WindowManager.LayoutParams bubbleParams) {
    return bubbleParams.y;
  }
}
