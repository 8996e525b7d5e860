/*
 * Logs CALL_SCREEN_AUDIO_RECORDING_PLAYED_BACK_IN_TRANSCRIPT_VIEW as a primary event through the
 * context's metrics logger whenever playback starts.
 */
package unnamed;

import android.content.Context;

final class TranscriptPlaybackListener implements OnStartListener {

    private final Context context;

    public TranscriptPlaybackListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onStart() {
        CallScreenComponents.getVoiceAudioDemo(context)
        .getMetricsLogger().logPrimaryEvent(
                DialerEventType.CALL_SCREEN_AUDIO_RECORDING_PLAYED_BACK_IN_TRANSCRIPT_VIEW);
    }
}
