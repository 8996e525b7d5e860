/*
 * Click handler for the route entry in multi-route mode. It posts an RttRequest and then closes
 * the menu.
 */
package unnamed;

import android.view.View;

final class OverflowUpgradeListener implements View.OnClickListener {
   private final RttOverflowMenu menu;

   public OverflowUpgradeListener(RttOverflowMenu menu) {
      this.menu = menu;
   }

   @Override
   public final void onClick(View view) {
      RttOverflowMenu overflowMenu = this.menu;
      // The request is sent against the menu's anchorView. OverflowMenuCallback casts the events
      // it handles to RttRequest.
      EventBus.sendEvent(new RttRequest(), overflowMenu.anchorView);
      overflowMenu.dismiss();
   }
}
