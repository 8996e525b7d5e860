/*
 * Forwards MediaPlayer's completion event to the onComplete callback held by the owning
 * PstnDialerMediaPlayer, whichever MediaPlayer fired it.
 */
package unnamed;

import android.media.MediaPlayer;

final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    private final PstnDialerMediaPlayer playback;

    public PlaybackCompletionListener(PstnDialerMediaPlayer playback) {
        this.playback = playback;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        playback.onComplete.run();
    }
}
