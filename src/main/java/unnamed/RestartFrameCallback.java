/*
 * Runs on the next frame after a natural end. It counts frames on the listener and starts the
 * animator again unless it was cancelled or has already started.
 */
package unnamed;

import android.view.Choreographer;

final class RestartFrameCallback implements Choreographer.FrameCallback {

    private final FrameCallbackHolder holder;

    public RestartFrameCallback(FrameCallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        FrameCallbackHolder callbackHolder = this.holder;
        ChoreographerAnimatorListener choreographerAnimatorListener = callbackHolder.listener;
        choreographerAnimatorListener.frameCount++;
        if (!callbackHolder.listener.isCancelled(callbackHolder.listener.animator) && !callbackHolder.listener.animator.isStarted()) {
            ChoreographerAnimatorListener listener = callbackHolder.listener;
            // The listener's only constructor sets startFrame to -1, so the animator starts on the
            // first frame that passes the checks above.
            if (listener.startFrame == -1) {
                listener.animator.start();
            } else if (listener.frameCount < 0) {
                listener.animator.start();
            }
        }
    }
}
