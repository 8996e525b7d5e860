/*
 * Handles MediaPlayer errors in the same way PlaybackCompletionListener3 handles completion: while
 * playback is still reported, the shared state is set to IDLE; otherwise the error is only logged
 * and the state is left alone.
 */
package unnamed;

import android.media.MediaPlayer;

final class PlaybackErrorListener2 implements MediaPlayer.OnErrorListener {
    private final CallRecordingImpl callRecordingImpl;

    public PlaybackErrorListener2(CallRecordingImpl callRecordingImpl) {
        this.callRecordingImpl = callRecordingImpl;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        CallRecordingImpl callRecordingImpl = this.callRecordingImpl;
        if (callRecordingImpl.isPlayingAudio()) {
            LogBuilder logBuilder = (LogBuilder) CallRecordingImpl.LOGGER.atInfo();
            logBuilder.X("com/android/incallui/callrecording/impl/CallRecordingImpl", "lambda$playAudio$23", 479, "CallRecordingImpl.java");
            logBuilder.q("set state: idle (mediaplayer error)");
            callRecordingImpl.state.set(RecordingState.IDLE);
        } else {
            LogBuilder logBuilder2 = (LogBuilder) CallRecordingImpl.LOGGER.atInfo();
            logBuilder2.X("com/android/incallui/callrecording/impl/CallRecordingImpl", "lambda$playAudio$23", 482, "CallRecordingImpl.java");
            logBuilder2.q("mediaplayer failed after remote audio, won't change state");
        }
        // Returning false reports the error as not handled, so per the Android MediaPlayer
        // contract the OnCompletionListener, if set, is called as well.
        return false;
    }
}
