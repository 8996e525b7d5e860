/*
 * Defers an insets request until the view is attached: the first attach unregisters this listener,
 * then asks ViewCompatUtil to apply insets again for the stored view.
 */
package unnamed;

import android.view.View;

final class DeferredViewAttachListener implements View.OnAttachStateChangeListener {
    final View view;

    public DeferredViewAttachListener(View view) {
        this.view = view;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.view.removeOnAttachStateChangeListener(this);
        ViewCompatUtil.requestApplyInsets(this.view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
