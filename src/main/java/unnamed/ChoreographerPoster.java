/*
 * Posts a holder's frame callback to the Choreographer of the thread that created this poster. The
 * RestartFrameCallback is made on the first post and reused on later posts.
 */
package unnamed;

import android.view.Choreographer;

final class ChoreographerPoster extends FrameCallbackPoster {

    /**
     * Bound to the constructing thread's Choreographer, which needs that thread to have a Looper.
     */
    private final Choreographer choreographer = Choreographer.getInstance();

    public ChoreographerPoster() {
    }

    @Override
    public final void post(FrameCallbackHolder holder) {
        Choreographer choreographer2 = this.choreographer;
        Choreographer.FrameCallback frameCallback = holder.callback;
        if (frameCallback == null) {
            holder.callback = new RestartFrameCallback(holder);
        }
        choreographer2.postFrameCallback(holder.callback);
    }
}
