/*
 * Keeps the greeting screen in step with the playing flag: it starts or ends the progress
 * animator, swaps the image on a fixed view between two drawables, and resets the shown position
 * once playback stops.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

final class PlayingStateObserver implements Observer {
    public PlayingStateObserver(VoicemailGreetingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VoicemailGreetingFragment fragment = this.fragment;
        boolean flag = ((Boolean)obj).booleanValue();

        if(flag) {
            this.fragment.playbackAnimator.start();
        } else if(this.fragment.playbackAnimator.isStarted()) {
            this.fragment.playbackAnimator.end();
        }

        View view = this.fragment.getView();
        // The view is absent before onViewCreated and after it is destroyed, so in those cases the
        // image swap is skipped.
        if(view != null && this.fragment.getView().findViewById(0x7f0b036c) != null) {
            ((ImageView) this.fragment.getView().findViewById(0x7f0b036c)).
                    setImageResource(flag ? 0x7f0800c7 : 0x7f080191);
        }

        if(!flag) {
            // On stop, the summary goes back to position 0 of the greeting's duration.
            fragment.updateGreetingPosition(0);
        }
    }

    private final VoicemailGreetingFragment fragment;
}
