/*
 * Plays a fetched demo audio file through the fragment's shared MediaPlayer. It does nothing if
 * audio is already playing or the file is null. Otherwise it creates the player on first use, then
 * resets, loads, prepares and starts it. An IOException is logged and shown to the user as a
 * toast.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

final class DemoAudioPlaybackCallback implements SuccessCallback {

    private final CallScreenDemoFragment fragment;

    public DemoAudioPlaybackCallback(CallScreenDemoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object r) {
        CallScreenDemoFragment fragment2 = fragment;
        File file = (File) r;
        LogBuilder logBuilder = (LogBuilder) CallScreenDemoFragment.LOGGER.atInfo();
        logBuilder.withLogSite("com/android/incallui/callscreen/impl/demo/CallScreenDemoFragment", "startPlayingDemoAudio", 89,
                "CallScreenDemoFragment.java");
        logBuilder.log("startPlayingDemoAudio");
        MediaPlayer mediaPlayer = fragment2.mediaPlayer;
        // A second tap while audio plays neither restarts nor queues the clip.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            LogBuilder logBuilder1 = (LogBuilder) CallScreenDemoFragment.LOGGER.atInfo();
            logBuilder1.withLogSite("com/android/incallui/callscreen/impl/demo/CallScreenDemoFragment", "startPlayingDemoAudio", 92,
                    "CallScreenDemoFragment.java");
            logBuilder1.log("audio is playing");
            return;
        }
        if (file == null) {
            LogBuilder logBuilder2 = (LogBuilder) CallScreenDemoFragment.LOGGER.atInfo();
            logBuilder2.withLogSite("com/android/incallui/callscreen/impl/demo/CallScreenDemoFragment", "startPlayingDemoAudio", 97,
                    "CallScreenDemoFragment.java");
            logBuilder2.log("audio file is null");
            return;
        }
        // The player is created once with speech content and media usage, then kept on the
        // fragment and reused. CallScreenDemoController.setFrame releases it and sets it to null.
        if (fragment2.mediaPlayer == null) {
            fragment2.mediaPlayer = new MediaPlayer();
            fragment2.mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_MEDIA).build());
        }
        try {
            // reset returns a reused player to the Idle state, because setDataSource is not
            // allowed from the started or completed states.
            fragment2.mediaPlayer.reset();
            fragment2.mediaPlayer.setDataSource(file.getAbsolutePath());
            // prepare is synchronous, so this callback's thread blocks until the file is ready to
            // play.
            fragment2.mediaPlayer.prepare();
            fragment2.mediaPlayer.start();
        } catch (IOException e) {
            LogBuilder logBuilder6 = (LogBuilder) CallScreenDemoFragment.LOGGER.atSevere();
            logBuilder6.withLogSite("com/android/incallui/callscreen/impl/demo/CallScreenDemoFragment", "startPlayingDemoAudio", 116,
                    "CallScreenDemoFragment.java");
            logBuilder6.log("Unable to play audio: %s", file.getName());
            Toast.makeText(fragment2.requireContext(), R.string.callscreen_demo_voice_demo_play_error, 1).show();
        }
    }

}
