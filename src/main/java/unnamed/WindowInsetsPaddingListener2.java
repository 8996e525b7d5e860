/*
 * Attach listener that sets a view's top and bottom padding to the window's system insets when the
 * listened-to view attaches.
 */
package unnamed;

import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

final class WindowInsetsPaddingListener2 implements View.OnAttachStateChangeListener {
   final View paddedView;

   public WindowInsetsPaddingListener2(View paddedView) {
      this.paddedView = paddedView;
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
      // Insets are read only once per attach, so later inset changes are not applied until the
      // next attach.
      int insetTop = view.getRootWindowInsets().getSystemWindowInsetTop();
      int insetBottom = view.getRootWindowInsets().getSystemWindowInsetBottom();
      // Padding is changed, with an animated transition on the parent, only when either value
      // differs. Left and right padding are reset to 0 whenever it runs.
      if (insetTop != this.paddedView.getPaddingTop() || insetBottom != this.paddedView.getPaddingBottom()) {
         TransitionManager.beginDelayedTransition((ViewGroup)this.paddedView.getParent());
         this.paddedView.setPadding(0, insetTop, 0, insetBottom);
      }

   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
   }
}
