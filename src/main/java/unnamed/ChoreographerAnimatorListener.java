/*
 * Restarts an animator on a later frame after it ends naturally. A non-cancelled end posts this
 * listener's frame callback holder to the current thread's poster.
 */
package unnamed;

import android.animation.Animator;

public final class ChoreographerAnimatorListener extends CancelTrackingAnimatorListener {

    protected final Animator animator;
    private final FrameCallbackHolder frameCallbackHolder = new FrameCallbackHolder(this);
    public final int startFrame;
    public int frameCount;

    public ChoreographerAnimatorListener(Animator animation) {
        this.animator = animation;
        this.startFrame = -1;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Android calls end after cancel as well, so this check keeps cancelled animators from
        // being restarted.
        if (!isCancelled(animation)) {
            ((FrameCallbackPoster) FrameCallbackPoster.HOLDER.get()).post(this.frameCallbackHolder);
        }
    }
}
