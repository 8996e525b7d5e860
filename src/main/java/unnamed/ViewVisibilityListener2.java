/*
 * Layout listener for a CascadingMenuPopup that reacts on each global layout pass of the view
 * tree.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Iterator;

final class ViewVisibilityListener2
        implements ViewTreeObserver.OnGlobalLayoutListener {
    final CascadingMenuPopup popup;

    public ViewVisibilityListener2(CascadingMenuPopup popup) {
        this.popup = popup;
    }


    @Override
    public final void onGlobalLayout() {
        // Acts only when n() is true, b is non-empty and the first entry's a.p is false.
        if (this.popup.n()) {
            if (this.popup.b.size() > 0 && !((CascadingMenuInfo) this.popup.b.get(0)).a.p) {
                View anchor = this.popup.d;
                // With a null or hidden anchor d, l() is called and the pass ends. Otherwise bO()
                // is called on each entry's a.
                if (anchor == null || !anchor.isShown()) {
                    this.popup.l();
                    return;
                }

                Iterator iterator = this.popup.b.iterator();

                while (iterator.hasNext()) {
                    CascadingMenuInfo binding = (CascadingMenuInfo) iterator.next();
                    binding.a.bO();
                }

            }
        }
    }
}
