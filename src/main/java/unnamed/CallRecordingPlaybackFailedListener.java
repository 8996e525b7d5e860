/*
 * Logs CALL_RECORDING_PLAYBACK_FAILED as a call event through the metrics logger reached from the
 * stored context, each time playback reports an error.
 */
package unnamed;

import android.content.Context;

final class CallRecordingPlaybackFailedListener implements OnErrorListener {
	
	private final Context context;
	
	public CallRecordingPlaybackFailedListener(Context context) {
        this.context = context;
    }

	@Override
	public final void onError() {
		CallScreenComponents.getVoiceAudioDemo(context)
        .getMetricsLogger().logCallEvent(
        		CallEventType.CALL_RECORDING_PLAYBACK_FAILED);
	}
}
