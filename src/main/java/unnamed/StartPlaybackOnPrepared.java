/*
 * Runs when the MediaPlayer has finished preparing. It logs the recording state it was built with,
 * stores it in CallRecordingImpl's shared state, and then starts playback.
 */
package unnamed;

import android.media.MediaPlayer;

final class StartPlaybackOnPrepared implements MediaPlayer.OnPreparedListener {
    private final CallRecordingImpl callRecordingImpl;
    private final RecordingState recordingState;

    public StartPlaybackOnPrepared(CallRecordingImpl callRecordingImpl, RecordingState recordingState) {
        this.callRecordingImpl = callRecordingImpl;
        this.recordingState = recordingState;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        CallRecordingImpl callRecordingImpl = this.callRecordingImpl;
        RecordingState recordingState = this.recordingState;
        LogBuilder logBuilder = (LogBuilder) CallRecordingImpl.LOGGER.atInfo();
        logBuilder.X("com/android/incallui/callrecording/impl/CallRecordingImpl", "lambda$playAudio$21", 457, "CallRecordingImpl.java");
        logBuilder.log("set state: %s", recordingState);
        // The state is published before start(), so anything that reacts once playback begins
        // already sees it.
        callRecordingImpl.state.set(recordingState);
        mediaPlayer.start();
    }
}
