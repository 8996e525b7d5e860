package unnamed;

import android.media.AudioTrack;

final class ReleaseTrackTask implements Runnable {
    private final AudioTrackPlaybackSession session;

    private final AudioTrack track;

    public ReleaseTrackTask(AudioTrackPlaybackSession session, AudioTrack track) {
        this.session = session;
        this.track = track;
    }

    @Override
    public final void run() {
        AudioTrackPlaybackSession session = this.session;
        AudioTrack track = this.track;
        // Releases the track captured at construction, not whatever the session holds when this
        // runs.
        session.controller.releaseTrack(track);
    }
}
