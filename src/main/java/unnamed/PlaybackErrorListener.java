/*
 * Wraps MediaPlayer error codes in an IllegalStateException, for example "what=1, extra=-1004",
 * and passes it to the owning player's onError callback.
 */
package unnamed;

import android.media.MediaPlayer;

import java.util.Locale;

final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    private final PstnDialerMediaPlayer playback;

    public PlaybackErrorListener(PstnDialerMediaPlayer playback) {
        this.playback = playback;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        playback.onError.accept(new IllegalStateException(String.format(Locale.US, "MediaPlayer onError what=%d, extra=%d", what, extra)));
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        return true;
    }
}
