/*
 * Keeps each attached view's last seen visibility and compares it with the current one on every
 * global layout pass. Attaching records the view and registers this as its layout listener;
 * detaching unregisters it.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

// Before API 28, sends an accessibility event whenever a tracked view's visibility changes.
final class ViewVisibilityTracker implements ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
    /**
     * Weak keys let collected views drop out; detaching does not remove an entry.
     */
    private final WeakHashMap viewVisibilities = new WeakHashMap<>();

    public ViewVisibilityTracker() {
    }

    @Override
    public final void onGlobalLayout() {
        if (Build.VERSION.SDK_INT >= 28) {
            return;
        }

        for (Map.Entry entry : (Set<Map.Entry>) this.viewVisibilities.entrySet()) {
            View view = (View) entry.getKey();
            boolean isViewVisible = ((Boolean) entry.getValue()).booleanValue();

            int visibility = view.getVisibility();
            boolean viewIsConsideredVisible = visibility == View.VISIBLE;
            if (isViewVisible != viewIsConsideredVisible) {
                // Type 16 is sent on turning VISIBLE, and 32 on turning INVISIBLE or GONE; storing
                // the new value means the next pass fires only on another change.
                int i = viewIsConsideredVisible ? 16 : 32;

                ViewCompatUtil.sendAccessibilityEvent(view, i);
                this.viewVisibilities.put(view, viewIsConsideredVisible);
            }
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Seeding with the current visibility keeps the first layout after attach from firing.
        this.viewVisibilities.put(view, view.getVisibility() == View.VISIBLE);
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
