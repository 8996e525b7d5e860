/*
 * Opens the call screen session activity for one call log row, after logging which kind of
 * recording was opened.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.incallui.callscreen.impl.history.CallScreenSessionActivity;

final class TranscriptOpenClickListener implements View.OnClickListener {

    private final RealtimeRow callDetails;
    private final Context context;
    private final String callId;
    private final DropdownMenuComponent detailsHelper;

    public TranscriptOpenClickListener(RealtimeRow callDetails,
            Context context, String callId, DropdownMenuComponent detailsHelper) {
        this.callDetails = callDetails;
        this.context = context;
        this.callId = callId;
        this.detailsHelper = detailsHelper;
    }

    @Override
    public final void onClick(View view) {
    	// An empty accountId in the row's info, or in the default ContactInfo when info is null,
    	// logs the transcript-only event; any other value logs the transcript-and-audio event.
    	DialerEventType eventType =
    			((callDetails.info != null ? callDetails.info :
    				ContactInfo.DEFAULT_INSTANCE)).accountId.isEmpty() ?

    						DialerEventType
    						.CALL_SCREEN_AUDIO_RECORDING_TRANSCRIPT_OPENED_FROM_CALLLOG :
    							DialerEventType

    							.CALL_SCREEN_AUDIO_RECORDING_TRANSCRIPT_AND_AUDIO_OPENED_FROM_CALLLOG;
        CallScreenComponents.getVoiceAudioDemo(context)
    	.getMetricsLogger().logPrimaryEvent(eventType);

        // The intent carries callId, the display name converted to a String, and a
        // CallDetailsProto built from the row by the recording UI builder.
        Intent intent = CallScreenSessionActivity
                        .createIntent(
                        		context,
                                callId,
                                detailsHelper.getContactsLookup().getDisplayName(callDetails).toString(),

                                (CallDetailsProto) detailsHelper.getRecordingUi()
                                .buildProto(callDetails)
                                .build());
        context.startActivity(intent);
    }
}
