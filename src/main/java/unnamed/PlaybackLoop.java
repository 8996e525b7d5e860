/*
 * Background writer for VoipTxController. It writes a zero-filled 2000-byte buffer into the
 * controller's track with blocking writes until the thread is interrupted or writing is cleared.
 * It then stops and releases that same track.
 */
package unnamed;

import android.media.AudioTrack;

import java.util.concurrent.Callable;

final class PlaybackLoop implements Callable<Void> {
    private final VoipTxController controller;

    public PlaybackLoop(VoipTxController controller) {
        this.controller = controller;
    }

    @Override
    public final Void call() {
        VoipTxController controller = this.controller;
        // Requires mute to have set the track first; Optional.get throws on an empty Optional.
        AudioTrack pcmTrack = controller.track.get();
        byte[] data = new byte[2000];
        while (!Thread.interrupted() && controller.writing) {
            pcmTrack.write(data, 0, data.length, AudioTrack.WRITE_BLOCKING);
        }
        pcmTrack.stop();
        pcmTrack.release();
        return null;
    }
}
