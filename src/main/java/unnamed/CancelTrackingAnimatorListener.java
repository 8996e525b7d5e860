/*
 * Records for each animator whether it was cancelled since its last start, so subclasses can tell
 * a cancel-driven end from a natural one.
 */
package unnamed;

import android.util.ArrayMap;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class CancelTrackingAnimatorListener extends AnimatorListenerAdapter {

    private final ArrayMap cancelledAnimators = new ArrayMap();

    protected final boolean isCancelled(Animator animation) {
        // An animator that has passed through neither start nor cancel has no key, and it counts
        // as not cancelled.
        return this.cancelledAnimators.containsKey(animation) && Boolean.TRUE.equals(this.cancelledAnimators.get(animation));
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.cancelledAnimators.put(animation, true);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.cancelledAnimators.put(animation, false);
    }
}
