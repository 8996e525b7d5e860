/*
 * Runs when MediaPlayer finishes playback. Only when CallRecordingImpl still reports that it is
 * playing audio does it log and set the shared recording state to IDLE; otherwise it only logs and
 * leaves the state as it is.
 */
package unnamed;

import android.media.MediaPlayer;

final class PlaybackCompletionListener3 implements MediaPlayer.OnCompletionListener {
    private final CallRecordingImpl callRecordingImpl;

    public PlaybackCompletionListener3(CallRecordingImpl callRecordingImpl) {
        this.callRecordingImpl = callRecordingImpl;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        CallRecordingImpl callRecordingImpl = this.callRecordingImpl;
        // A completion that arrives once the state has already moved past playback must not push
        // it back to IDLE.
        if (callRecordingImpl.isPlayingAudio()) {
            LogBuilder logBuilder = (LogBuilder) CallRecordingImpl.LOGGER.atInfo();
            logBuilder.X("com/android/incallui/callrecording/impl/CallRecordingImpl", "lambda$playAudio$22", 469, "CallRecordingImpl.java");
            logBuilder.q("set state: idle (mediaplayer complete)");
            callRecordingImpl.state.set(RecordingState.IDLE);
            return;
        }
        LogBuilder logBuilder2 = (LogBuilder) CallRecordingImpl.LOGGER.atInfo();
        logBuilder2.X("com/android/incallui/callrecording/impl/CallRecordingImpl", "lambda$playAudio$22", 472, "CallRecordingImpl.java");
        logBuilder2.q("mediaplayer complete after remote audio, won't change state");
    }
}
