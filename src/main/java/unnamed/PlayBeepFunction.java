/*
 * Async step that plays the voicemail beep to the caller from an optional beep file. An empty
 * optional gives a failed future holding an IllegalStateException. If the avatar session is
 * listening, the file is wrapped as an audio playback request and spoken, and BeepCompleteCallback
 * runs on the result through the direct executor. Otherwise the step logs and returns a future of
 * null.
 */
package unnamed;

import java.io.File;
import java.util.Optional;

final class PlayBeepFunction implements AsyncFunction {
    private final CallScreenState2 state;

    public PlayBeepFunction(CallScreenState2 state) {
        super();
        this.state = state;
    }

    @Override  // unnamed.sqc
    public final ListenableFuture apply(Object object) {
        CallScreenState2 state = this.state;
        Optional optional = (Optional)object;
        if(!optional.isPresent()) {
            return Futures.immediateFailedFuture(new IllegalStateException("Beep sound file not available; cannot play beep sound"));
        }
        File file = (File) optional.get();
        if(state.getAvatarSession().isListening()) {
            UserIntent userIntent = UserIntent.of(AudioMessagePlaybackRequest.ofFile(file));
            return FutureTransforms.transform(state.getAvatarSession().speak(userIntent), new BeepCompleteCallback(state), DirectExecutor.INSTANCE);
        }
        LogBuilder logApi = (LogBuilder) CallScreenState2.logger.atInfo();
        logApi.X("com/android/incallui/callscreen/impl/callmanager/CallScreenState", "playVoicemailBeepSound",
                1115, "CallScreenState.java");
        logApi.q("Avatar session stopped listening; no longer playing beep sound to caller");
        return Futures.immediateFuture(null);
    }
}
