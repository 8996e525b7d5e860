/*
 * Handles a click on the overflow swap entry, using the two swap flags that RttChatFragmentPeer
 * keeps on RttOverflowMenu.
 */
package unnamed;

import android.view.View;

final class OverflowSwapListener implements View.OnClickListener {
   private final RttOverflowMenu menu;

   public OverflowSwapListener(RttOverflowMenu menu) {
      this.menu = menu;
   }

   @Override
   public final void onClick(View view) {
      RttOverflowMenu overflowMenu = this.menu;
      // The two checks run independently. With swap enabled and a held call, one click both swaps
      // and shows the swap options.
      if (overflowMenu.swapEnabled) {
         overflowMenu.callController.swap();
      }

      if (overflowMenu.swapAvailable) {
         overflowMenu.chatController.showSwapOptions();
      }

   }
}
