/*
 * Click handler for the overflow add-call entry. It asks the call controller to add a call and
 * leaves the menu open.
 */
package unnamed;

import android.view.View;

final class OverflowOptionListener implements View.OnClickListener {
   private final RttOverflowMenu menu;

   public OverflowOptionListener(RttOverflowMenu menu) {
      this.menu = menu;
   }

   @Override
   public final void onClick(View view) {
      this.menu.callController.addCall();
   }
}
