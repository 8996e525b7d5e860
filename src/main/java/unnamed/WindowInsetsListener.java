/*
 * Attach-state listener that, when the view is attached, pads one child by the system window's top
 * and bottom insets. Padding changes, animated by a delayed transition on the child's parent, only
 * when either inset differs from the current padding; detaching does nothing.
 */
package unnamed;

import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

final class WindowInsetsListener implements View.OnAttachStateChangeListener {
    public WindowInsetsListener() {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        View findViewById = view.findViewById(2131427987);
        int systemWindowInsetTop = view.getRootWindowInsets().getSystemWindowInsetTop();
        int systemWindowInsetBottom = view.getRootWindowInsets().getSystemWindowInsetBottom();
        if (!(systemWindowInsetTop == findViewById.getPaddingTop() && systemWindowInsetBottom == findViewById.getPaddingBottom())) {
            TransitionManager.beginDelayedTransition((ViewGroup) findViewById.getParent());
            findViewById.setPadding(0, systemWindowInsetTop, 0, systemWindowInsetBottom);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
