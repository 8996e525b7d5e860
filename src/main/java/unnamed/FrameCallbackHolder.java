/*
 * Pairs a listener with the frame callback posted for it; ChoreographerPoster fills in callback on
 * the first post and reuses it after that.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackHolder {

    ChoreographerAnimatorListener listener;
    public Choreographer.FrameCallback callback;

    public FrameCallbackHolder() {
    }

    public FrameCallbackHolder(ChoreographerAnimatorListener listener) {
        this.listener = listener;
    }
}
