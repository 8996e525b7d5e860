/*
 * Converts between window params and the horizontal screen position of the bubble's center, for
 * use as an animated float property. a takes a center x measured from the left of the screen,
 * picks the right side when it lies past half the screen width, and stores the distance from that
 * edge, minus half the bubble size and iconOffset, as params.x. b reverses this and clamps the
 * result to the dragger's bounds. With screen width 1080, x 900, bubbleSize 100 and iconOffset 10,
 * a stores 120 with right gravity, and b gives back 900.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

/** Animates the horizontal position of the bubble window. */
final class XPositionProperty extends FloatPropertyCompat {

  final BubbleDragger dragger;

  public XPositionProperty(BubbleDragger dragger) {
    super();
    this.dragger = dragger;
  }

  @Override
  public final void a(Object object, float x) {
    WindowManager.LayoutParams bubbleParams = (WindowManager.LayoutParams) object;
    // Gravity.RIGHT is 5, so this tests whether the params were right-aligned before the update.
    boolean wasOnRight = (bubbleParams.gravity & 5) == 5;
    int screenWidth = dragger.context.getResources().getDisplayMetrics().widthPixels;
    boolean onRight = x > screenWidth / 2;
    int translationOffset = dragger.bubbleSize / 2 + dragger.iconOffset;
    bubbleParams.x = (int) (onRight ? screenWidth - x - translationOffset : x - translationOffset);
    bubbleParams.gravity = Gravity.TOP | (onRight ? Gravity.RIGHT : Gravity.LEFT);
    // The window is only relaid out while the bubble is visible. On a side switch, the second icon
    // slides to -shiftDistance on the right or 0 on the left, the same placement show gives it.
    if (dragger.bubble.isVisible()) {
      dragger.windowManager
          .updateViewLayout(dragger.bubble.getCollapsedView(), (ViewGroup.LayoutParams) object);
      if (onRight != wasOnRight) {
        BubbleImpl bubbleImpl = dragger.bubble;
        LogBuilder switchLog = (LogBuilder) BubbleImpl.logger.atInfo();
        switchLog.X(
            "com/android/bubble/impl/BubbleImpl", "onLeftRightSwitch", 613, "BubbleImpl.java");
        switchLog.log("onRight: %b", onRight);
        bubbleImpl.collapsedView.secondIcon.animate()
            .translationX(onRight ? -bubbleImpl.shiftDistance : 0).start();
      }
    }
  }

  @Override
  public final float b(Object object) {
    return getPositionFromParams((WindowManager.LayoutParams) object);
  }

  public final float getPositionFromParams(WindowManager.LayoutParams bubbleParams) {
    int collapsedViewCenterX = bubbleParams.x + dragger.bubbleSize / 2 + dragger.iconOffset;
    int distanceFromEdge =
        BubbleDragger.isOnRight(bubbleParams)
            ? this.dragger.context.getResources().getDisplayMetrics()
            .widthPixels - collapsedViewCenterX : collapsedViewCenterX;
    return BubbleDragger.clamp(distanceFromEdge, this.dragger.lowerBound, this.dragger.upperBound);
  }
}
