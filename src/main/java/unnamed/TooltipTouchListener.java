/*
 * Touch listener for a tooltip container. Every touch event, of any action, is first passed to the
 * container's touchClickListener when one is set. An outside touch whose rounded raw screen
 * coordinates fall inside targetBounds is then treated as a click on targetView. It always returns
 * false, so the event is never consumed here.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class TooltipTouchListener implements View.OnTouchListener {
    private final TooltipContainer highlight;

    public TooltipTouchListener(TooltipContainer container) {
        this.highlight = container;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Runs on every touch event, including down, move and up, not only once per gesture.
        View.OnClickListener onClickListener = this.highlight.touchClickListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
        // A touch outside the popup that lands on the target's bounds counts as a click on the target.
        if (this.highlight.targetClickListener != null && motionEvent.getActionMasked() == 4 && this.highlight.targetBounds.contains(Math.round(motionEvent.getRawX()), Math.round(motionEvent.getRawY()))) {
            TooltipContainer container = this.highlight;
            container.targetClickListener.onClick(container.targetView);
        }
        // Returning false leaves the event unconsumed for the view's own handling.
        return false;
    }
}
