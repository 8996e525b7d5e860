package unnamed;

import android.media.AudioTrack;

import java.util.Optional;

final class PlayTrackTask implements Runnable {
    private final AudioTrackPlaybackSession session;

    public PlayTrackTask(AudioTrackPlaybackSession session) {
        this.session = session;
    }

    @Override
    public final void run() {
        AudioTrackPlaybackSession session = this.session;
        // The track is stored in the session before play so that later steps can reach it.
        session.audioTrack = Optional.of(session.controller.createTrack(session.audioFormat));
        ((AudioTrack) session.audioTrack.get()).play();
    }
}
