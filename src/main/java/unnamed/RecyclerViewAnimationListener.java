/*
 * Tracks whether the list's fade-in is running and holds the newest content that arrives
 * meanwhile, applying it to the adapter when the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class RecyclerViewAnimationListener extends AnimatorListenerAdapter {
    public CallLogUiContent pendingUpdate;
    public boolean animating = false;
    private final NewCallLogAdapter rowAdapter;

    public RecyclerViewAnimationListener(NewCallLogAdapter rowAdapter) {
        this.rowAdapter = rowAdapter;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (pendingUpdate != null) {
            LogBuilder logBuilder1 = (LogBuilder) RecyclerViewAnimator.LOGGER.atInfo();
            logBuilder1.X("com/android/dialer/calllog/ui/NewCallLogRecyclerViewAnimator$RecyclerViewAnimationListener", "onAnimationEnd", 80, "NewCallLogRecyclerViewAnimator.java");
            logBuilder1.q("updating rows");
            rowAdapter.setData(pendingUpdate);
        }
        // Cleared only after any held content has been set, so that from then on onCallLogUpdated
        // sends new content straight to the adapter.
        animating = false;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        animating = true;
    }
}
