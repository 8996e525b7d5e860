/*
 * Holds the window manager and two pixel sizes read once from resources, plus view, position and
 * flag fields that other code assigns. fadeOut animates the fade view to fully transparent and
 * then runs a FadeOutEndAction for this overlay.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

final class BubbleFadeOverlay {
  public final Context context;
  public final WindowManager windowManager;
  public final int bubbleSize;
  public final int menuSpacing;

  public View fadeView;
  public View overlayView;
  public View dismissView;

  public int anchorY;

  public boolean attached;

  public boolean visible;

  public BubbleFadeOverlay(Context context) {
    this.context = context;
    windowManager = context.getSystemService(WindowManager.class);

    bubbleSize = context.getResources().getDimensionPixelSize(R.dimen.new_bubble_size);
    menuSpacing = context.getResources().getDimensionPixelSize(R.dimen.new_spacing);
  }

  public void fadeOut() {
    // Read once into a local; a null view makes the call a no-op, so there is no animation and no
    // end action.
    View fadeView = this.fadeView;
    if (fadeView == null) {
      return;
    }
    fadeView
        .animate()
        .alpha(0.0F)
        .setInterpolator(new LinearInterpolator())
        .setDuration(175L)
        .withEndAction(new FadeOutEndAction(this))
        .start();
  }
}
