/*
 * Outlines a view as the largest circle centred in its bounds; onCreate picks it when the
 * rounded-outline flag is false.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

final class CircleOutlineProvider extends ViewOutlineProvider {
   public CircleOutlineProvider() {}

   @Override
   public final void getOutline(View view, Outline outline) {
      int centerX = view.getWidth() / 2;
      int centerY = view.getHeight() / 2;
      // Example: a 200x120 view gives centre (100,60) and radius 60, so the oval spans 40,0 to
      // 160,120.
      int radius = Math.min(centerX, centerY);
      outline.setOval(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
   }
}
