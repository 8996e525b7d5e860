/*
 * Acts only when expandState is 3 and the event is ACTION_OUTSIDE. It then compares the raw screen
 * point with the collapsed view's on-screen bounds; a point beyond them logs the collapse event,
 * collapses the menu and consumes the touch. Every other event returns false and is not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/*
 * Collapses the expanded menu on a touch outside of it that also misses the bubble.
 */
final class MenuOutsideTouchListener implements View.OnTouchListener {
  private final MenuViewHolder holder;

  public MenuOutsideTouchListener(MenuViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    if (holder.bubble.expandState == 3) {
      int actionMasked = motionEvent.getActionMasked();
      if (actionMasked == MotionEvent.ACTION_OUTSIDE) {
        int[] location = new int[2];
        holder.bubble.collapsedView.menuLayout.getLocationOnScreen(location);
        // Edges count as inside: with the collapsed view at (0, 100) and 50 by 50 wide, raw x 50
        // keeps the menu open while raw x 50.5 collapses it.
        if (motionEvent.getRawX() < location[0]
            || motionEvent.getRawX()
                > location[0] + holder.bubble.collapsedView.menuLayout.getWidth()
            || motionEvent.getRawY() < location[1]
            || motionEvent.getRawY()
                > location[1] + holder.bubble.collapsedView.menuLayout.getHeight()) {
          BubbleImpl.logger
              .atInfo()
              .withInjectedLogSite(
                  "com/android/bubble/impl/BubbleImpl$MenuViewHolder",
                  "lambda$new$1",
                  1088,
                  "BubbleImpl.java")
              .log("touch outside to collapse");
          holder.bubble.logEvent(DialerEventType.BUBBLE_V2_CLICK_TO_COLLAPSE);
          holder.bubble.collapse(0, true);
          return true;
        }
      }
    }
    return false;
  }
}
