/*
 * Logs CALL_SCREEN_AUDIO_RECORDING_PLAYBACK_FAILED_IN_TRANSCRIPT_VIEW as a primary event through
 * the context's metrics logger whenever playback reports an error.
 */
package unnamed;

import android.content.Context;

final class TranscriptPlaybackFailedListener implements OnErrorListener {

    private final Context context;

    public TranscriptPlaybackFailedListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onError() {
        CallScreenComponents.getVoiceAudioDemo(context)
        .getMetricsLogger().logPrimaryEvent(
                DialerEventType.CALL_SCREEN_AUDIO_RECORDING_PLAYBACK_FAILED_IN_TRANSCRIPT_VIEW);
    }
}
