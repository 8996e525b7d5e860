/*
 * Adapts a platform ActionProvider to ActionProviderBase by forwarding action-view creation and
 * visibility queries to it. When the platform reports a visibility change, the presenter of the
 * stored holder's owner is refreshed.
 */
package unnamed;

import android.view.ActionProvider;
import android.view.MenuItem;
import android.view.View;

final class ActionProviderWrapper extends ActionProviderBase implements ActionProvider.VisibilityListener {
   /**
    * Set by setVisibilityListener; while it is null, visibility changes are ignored.
    */
   private VisibilityHolder listener;

   public ActionProviderWrapper(ActionMenuState state, ActionProvider provider) {
      super(state, provider);
   }

   @Override
   public final View createActionView(MenuItem item) {
      return this.provider.onCreateActionView(item);
   }

   @Override
   public final boolean isItemVisibilityOverridden() {
      return ((ActionProvider) this.provider).overridesItemVisibility();
   }

   @Override
   public final boolean isVisible() {
      return ((ActionProvider) this.provider).isVisible();
   }

   @Override
   public final void onActionProviderVisibilityChanged(boolean isVisible) {
      VisibilityHolder holder = this.listener;
      if (holder != null) {
         holder.owner.presenter.refresh();
      }
   }

   @Override
   public final void setVisibilityListener(VisibilityHolder listener) {
      // The holder is stored before this wrapper registers itself, so a callback that arrives
      // during registration already sees it.
      this.listener = listener;
      ((ActionProvider)this.provider).setVisibilityListener(this);
   }
}
