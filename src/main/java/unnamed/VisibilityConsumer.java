/*
 * Sets a captured view to a captured visibility value each time it accepts an object.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import java.util.function.Consumer;

final class VisibilityConsumer implements Consumer {
    private final View view;
    private final int visibility;

    public VisibilityConsumer(View view, int visibility) {
        this.view = view;
        this.visibility = visibility;
    }

    @Override
    public final void accept(Object object) {
        View view = this.view;
        int visibility = this.visibility;
        // The argument must be an Animator or null, or this cast throws ClassCastException.
        Animator animator = (Animator) object;
        Logger5 logger = VideoCallFragmentPeer.LOGGER;
        view.setVisibility(visibility);
    }

}
