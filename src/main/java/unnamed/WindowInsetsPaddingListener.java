/*
 * When the view is attached, reads the root window's system insets and applies them as top and
 * bottom padding on paddedView, setting horizontal padding to 0. Detaching does nothing.
 */
package unnamed;

import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

// An OnAttachStateChangeListener that adds top and bottom padding based on the window insets.
final class WindowInsetsPaddingListener implements View.OnAttachStateChangeListener {
    final View paddedView;

    public WindowInsetsPaddingListener(View paddedView) {
        this.paddedView = paddedView;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        int topPadding = v.getRootWindowInsets().getSystemWindowInsetTop();
        int bottomPadding = v.getRootWindowInsets().getSystemWindowInsetBottom();
        // Only a changed top or bottom value triggers an update, so reattaching with the same
        // insets starts no transition.
        if (topPadding != paddedView.getPaddingTop()
                || bottomPadding != paddedView.getPaddingBottom()) {
            // The transition must begin before setPadding so the parent animates the change. This
            // requires paddedView's parent to be a ViewGroup.
            TransitionManager.beginDelayedTransition((ViewGroup) paddedView.getParent());
            paddedView.setPadding(0, topPadding, 0, bottomPadding);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {}
}
