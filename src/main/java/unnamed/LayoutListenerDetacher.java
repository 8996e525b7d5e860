/*
 * When the watched view leaves its window, removes the target's global layout listener c from its
 * ViewTreeObserver e, then unregisters itself so this runs once per registration.
 */
package unnamed;

import android.view.View;

final class LayoutListenerDetacher implements View.OnAttachStateChangeListener {
    final CascadingMenuPopup target;
    public LayoutListenerDetacher(CascadingMenuPopup aliveListener) {
        this.target = aliveListener;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        CascadingMenuPopup pd = this.target;
        if (pd.e != null) {
            // A ViewTreeObserver that is no longer alive cannot be used, so it is swapped for the
            // view's current observer before the removal.
            if (!pd.e.isAlive()) {
                this.target.e = view.getViewTreeObserver();
            }

            CascadingMenuPopup pd2 = this.target;
            pd2.e.removeGlobalOnLayoutListener(pd2.c);
        }

        view.removeOnAttachStateChangeListener(this);
    }
}
