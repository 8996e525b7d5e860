/*
 * Creates an AudioTrack for the player's format through its controller and stores it in the
 * player's audioTrack field, where other tasks can reach it. It then starts the track playing.
 */
package unnamed;

import android.media.AudioTrack;

import java.util.Optional;

final class PlayTrackTask implements Runnable {
    private final AudioTrackPlayer session;

    public PlayTrackTask(AudioTrackPlayer session) {
        this.session = session;
    }

    @Override
    public final void run() {
        AudioTrackPlayer session = this.session;
        session.audioTrack = Optional.of(session.controller.createTrack(session.audioFormat));
        ((AudioTrack) session.audioTrack.get()).play();
    }
}
