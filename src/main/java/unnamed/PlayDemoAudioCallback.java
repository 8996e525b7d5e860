/*
 * Success handler for the demo audio fetch; it plays the returned File through the MediaPlayer
 * stored on the fragment. It leaves audio that is already playing untouched, ignores a null file,
 * and creates and configures the player on first use. It then resets, loads, prepares and starts
 * the player; an IOException is logged and reported to the user with a long toast.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

final class PlayDemoAudioCallback implements SuccessCallback {

    private final RevelioDemoFragment fragment;

    public PlayDemoAudioCallback(RevelioDemoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object audio) {
        RevelioDemoFragment fragment = this.fragment;
        File file = (File) audio;
        RevelioDemoFragment.LOGGER.atInfo().X("com/android/dialer/revelio/impl/demo/RevelioDemoFragment", "startPlayingDemoAudio", 130, "RevelioDemoFragment.java").q("startPlayingDemoAudio");
        // A tap while audio is playing does not restart it.
        if (fragment.mediaPlayer != null && fragment.mediaPlayer.isPlaying()) {
            RevelioDemoFragment.LOGGER.atInfo().X("com/android/dialer/revelio/impl/demo/RevelioDemoFragment", "startPlayingDemoAudio", 133, "RevelioDemoFragment.java").q("audio is playing");
            return;
        }
        // A null result arrives, for example, when the click listener finds no call screen
        // settings and completes its future with null.
        if (file == null) {
            RevelioDemoFragment.LOGGER.atInfo().X("com/android/dialer/revelio/impl/demo/RevelioDemoFragment", "startPlayingDemoAudio", 138, "RevelioDemoFragment.java").q("audio file is null");
            return;
        }
        // The player is created once and kept on the fragment; RevelioDemoController.setFrame
        // releases it and sets the field back to null, but only if it is playing at that moment.
        if (fragment.mediaPlayer == null) {
            fragment.mediaPlayer = new MediaPlayer();
            AudioAttributes.Builder usage = new AudioAttributes.Builder().setContentType(1).setUsage(1);
            fragment.mediaPlayer.setAudioAttributes(usage.build());
        }
        try {
            // reset() returns a reused player to its idle state, which setDataSource requires;
            // prepare() then loads the file synchronously on the calling thread.
            fragment.mediaPlayer.reset();
            fragment.mediaPlayer.setDataSource(file.getAbsolutePath());
            fragment.mediaPlayer.prepare();
            fragment.mediaPlayer.start();
        } catch (IOException e) {
            RevelioDemoFragment.LOGGER.atSevere().X("com/android/dialer/revelio/impl/demo/RevelioDemoFragment", "startPlayingDemoAudio", 157, "RevelioDemoFragment.java").log("Unable to play audio: %s", file.getName());
            Toast.makeText(
                    fragment.getContext(), 2132018370, Toast.LENGTH_LONG)
                    .show();
        }
    }
}
