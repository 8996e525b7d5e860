/*
 * Fills the given Rect with the view's on-screen bounds through ViewBoundsHelper, and does nothing
 * when the view is null.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

final class TouchDelegateRunnable implements Runnable {
    final View view;
    final Rect rect;

    public TouchDelegateRunnable(View view, Rect rect) {
        this.view = view;
        this.rect = rect;
    }

    @Override
    public final void run() {
        int flags = Flags.value;
        View view = this.view;
        if (view != null) {
            ViewBoundsHelper.getBoundsOnScreen(view, rect);
        }
    }
}
