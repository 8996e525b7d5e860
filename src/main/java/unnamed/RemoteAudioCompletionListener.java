/*
 * Runs once remote-audio playback completes. It detaches itself from CallRecordingImpl's media
 * player, then, if a listener is registered, starts recording and passes whether the shared limit
 * flag is set.
 */
package unnamed;

import android.media.MediaPlayer;

import java.util.concurrent.atomic.AtomicBoolean;

final class RemoteAudioCompletionListener implements MediaPlayer.OnCompletionListener {
    private final CallRecordingImpl callRecordingImpl;
    private final AtomicBoolean limitReached;

    public RemoteAudioCompletionListener(CallRecordingImpl callRecordingImpl, AtomicBoolean atomicBoolean) {
        this.callRecordingImpl = callRecordingImpl;
        this.limitReached = atomicBoolean;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        CallRecordingImpl callRecordingImpl = this.callRecordingImpl;
        AtomicBoolean atomicBoolean = this.limitReached;
        // Cleared first so that a later completion on the same player does not start recording a
        // second time.
        callRecordingImpl.mediaPlayer.setOnCompletionListener(null);
        CallRecordingStarter callRecordingStarter = callRecordingImpl.listener;
        if (callRecordingStarter != null) {
            callRecordingStarter.startRecording(atomicBoolean.get());
        }
    }
}
