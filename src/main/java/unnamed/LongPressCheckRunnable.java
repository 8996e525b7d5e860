/*
 * Runs after the long-press timeout unless cancelled first. It performs the view's long click and
 * haptic feedback once, then sets longPressTriggered so that a later move past the slop starts a
 * drag.
 */
package unnamed;

import android.view.View;

final class LongPressCheckRunnable implements Runnable {
  private final ItemTouchDragListener touchListener;
  private final View targetView;

  public LongPressCheckRunnable(ItemTouchDragListener touchListener, View targetView) {
    this.touchListener = touchListener;
    this.targetView = targetView;
  }

  @Override
  public final void run() {
    ItemTouchDragListener itemTouchDragListener = this.touchListener;
    View view = this.targetView;
    if (!itemTouchDragListener.longPressTriggered) {
      view.performLongClick();
      view.performHapticFeedback(0);
      itemTouchDragListener.longPressTriggered = true;
    }
  }
}
