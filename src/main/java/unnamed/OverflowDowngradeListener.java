/*
 * Click handler for the overflow downgrade entry. It asks the call controller to downgrade the
 * call to audio and then closes the menu.
 */
package unnamed;

import android.view.View;

final class OverflowDowngradeListener implements View.OnClickListener {
   private final RttOverflowMenu menu;

   public OverflowDowngradeListener(RttOverflowMenu menu) {
      this.menu = menu;
   }

   @Override
   public final void onClick(View view) {
      RttOverflowMenu overflowMenu = this.menu;
      overflowMenu.callController.downgradeToAudio();
      overflowMenu.dismiss();
   }
}
