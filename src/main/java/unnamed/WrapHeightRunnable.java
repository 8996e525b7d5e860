/*
 * Switches the view's layout height to WRAP_CONTENT (-2) and requests a layout. Both steps are
 * skipped when the height is already -2, so no extra layout pass is queued.
 */
package unnamed;

import android.view.View;

final class WrapHeightRunnable implements Runnable {
    private final View view;

    public WrapHeightRunnable(View target) {
        this.view = target;
    }

    @Override
    public final void run() {
        View view = this.view;
        if (view.getLayoutParams().height != -2) {
            view.getLayoutParams().height = -2;
            view.requestLayout();
        }
    }
}
