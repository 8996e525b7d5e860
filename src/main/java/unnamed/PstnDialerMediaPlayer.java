/*
 * Plays a media file into the call by routing one MediaPlayer to the device's telephony output.
 * play wires completion and error events to the constructor's callbacks and checks that a
 * telephony device exists. It then sets audio attributes, prepares the source synchronously,
 * requests that device as the preferred output and starts playback. getDuration, stop and release
 * delegate straight to the MediaPlayer, which is created with the instance and cannot play again
 * once released.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.MediaPlayer;
import android.os.Build;

import java.io.IOException;
import java.util.Optional;
import java.util.function.Consumer;

/** Media player which plays to the telephony output device. */
final class PstnDialerMediaPlayer implements AudioPlayer {
    private static final Logger5 logger = Logger5.forClassName("com/android/dialer/audio/impl/audiocontroller/pstn/PstnDialerMediaPlayer");
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    public final Runnable onComplete;
    public final Consumer onError;
    private final TelephonyDeviceFinder deviceFinder;

    public PstnDialerMediaPlayer(Runnable onComplete, Consumer onError, TelephonyDeviceFinder deviceFinder) {
        this.onComplete = onComplete;
        this.onError = onError;
        this.deviceFinder = deviceFinder;
    }

    /**
     * Starts playback.
     *
     * @param mediaPath path of the media to play.
     */
    @Override
    public final void play(String mediaPath) {
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
        mediaPlayer.setOnErrorListener(new PlaybackErrorListener(this));

        // The device is looked up before any setup, so a missing telephony output fails fast with
        // an IllegalStateException before the data source is touched.
        Optional maybeDevice = deviceFinder.findTelephonyDevice();
        if (!maybeDevice.isPresent()) {
            throw new IllegalStateException("missing telephony device");
        }
        // API 29 and later tag the stream as voice communication. Earlier releases use media usage
        // and music content with an extra flag.
        mediaPlayer.setAudioAttributes(
                Build.VERSION.SDK_INT >= 29
                        ? new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION).build()
                        : new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setFlags(64)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build());
        try {
            mediaPlayer.setDataSource(mediaPath);
            mediaPlayer.prepare();
        } catch (IOException ioexception) {
            // A failed load releases the native player. The IOException is rewrapped, so play
            // never throws a checked exception, and this instance cannot be used again.
            mediaPlayer.release();
            throw new IllegalStateException(ioexception);
        }

        // A failed routing request is only logged; playback still starts.
        if (!mediaPlayer.setPreferredDevice((AudioDeviceInfo) maybeDevice.get())) {
            LogBuilder logApi = (LogBuilder) logger.atSevere();
            logApi.X("com/android/dialer/audio/impl/audiocontroller/pstn/PstnDialerMediaPlayer", "start", 73, "PstnDialerMediaPlayer.java");
            logApi.q("setPreferredDevice() failed.");
        }
        mediaPlayer.start();
    }

    @Override
    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public void stop() {
        mediaPlayer.stop();
    }

    @Override
    public void release() {
        mediaPlayer.release();
    }
}
