/*
 * Deferred action that hands one specific AudioTrack back to the player's controller for release.
 * The track is captured at construction, not read from the player's current field.
 */
package unnamed;

import android.media.AudioTrack;

final class ReleaseTrackTask implements Runnable {
    private final AudioTrackPlayer session;

    private final AudioTrack track;

    public ReleaseTrackTask(AudioTrackPlayer session, AudioTrack track) {
        this.session = session;
        this.track = track;
    }

    @Override
    public final void run() {
        AudioTrackPlayer session = this.session;
        AudioTrack track = this.track;
        session.controller.releaseTrack(track);
    }
}
