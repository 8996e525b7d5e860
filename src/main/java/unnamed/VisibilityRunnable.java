/*
 * Sets a captured view to a captured visibility value when run, like VisibilityConsumer but with
 * no argument.
 */
package unnamed;

import android.view.View;

final class VisibilityRunnable implements Runnable {
   private final View view;
   private final int visibility;

   public VisibilityRunnable(View view, int visibility) {
      this.view = view;
      this.visibility = visibility;
   }

   @Override
   public final void run() {
      View view = this.view;
      int visibility = this.visibility;
      Logger5 logger = VideoCallFragmentPeer.LOGGER;
      view.setVisibility(visibility);
   }
}
