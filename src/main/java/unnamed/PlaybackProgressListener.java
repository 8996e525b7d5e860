/*
 * Animator listener that, on each time update, pushes the player's current position into the
 * greeting preference's summary while playback is animating.
 */
package unnamed;

import android.animation.TimeAnimator;

final class PlaybackProgressListener implements TimeAnimator.TimeListener {
    public PlaybackProgressListener(VoicemailGreetingFragment fragment) {
        this.fragment = fragment;
    }

    public final void onTimeUpdate(TimeAnimator animator, long totalTime, long deltaTime) {
        VoicemailGreetingFragment fragment = this.fragment;
        int currentPosition = this.fragment.viewModel.player.getCurrentPosition();
        // A position equal to pausePosition is shown as 0; for example, with pausePosition 1500, a
        // current position of 1500 gives 0, while 1600 gives 1600.
        int n = fragment.viewModel.pausePosition == currentPosition ? 0 : currentPosition;

        fragment.updateGreetingPosition(n);
        return;
    }

    private final VoicemailGreetingFragment fragment;
}
