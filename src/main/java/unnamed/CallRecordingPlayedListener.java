/*
 * Logs CALL_RECORDING_PLAYED as a secondary event through the context's metrics logger, each time
 * playback starts.
 */
package unnamed;

import android.content.Context;

final class CallRecordingPlayedListener implements OnStartListener {
	
	private final Context context;
	
	public CallRecordingPlayedListener(Context context) {
        this.context = context;
    }
	
	@Override
	public final void onStart() {
		CallScreenComponents.getVoiceAudioDemo(context)
        .getMetricsLogger().logSecondaryEvent(
        		CallEventType.CALL_RECORDING_PLAYED);
	}

}
