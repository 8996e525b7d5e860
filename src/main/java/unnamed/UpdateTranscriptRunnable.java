/*
 * Hides a row's playback and download buttons and, when the row has a transcript id, asks the
 * recording text service to download it. Only the first entry of idList.values is used; a missing
 * idList counts as empty, and an empty first id starts no download. The future returned by
 * downloadTexts is given a ConversationHistoryDeleteCallback, run on DirectExecutor.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

final class UpdateTranscriptRunnable implements Runnable {
	
	private final Context context;
    private final View rowView;
    private final RealtimeRow callDetails;

    public UpdateTranscriptRunnable(
            Context context, View rowView, RealtimeRow callDetails) {
        this.context = context;
        this.rowView = rowView;
        this.callDetails = callDetails;
    }
	
	@Override
	public final void run() {
        // Both buttons are hidden first, whether or not a download follows.
        rowView
                .findViewById(R.id.playback_button)
                .setVisibility(View.GONE);
        rowView.findViewById(R.id.download_button).setVisibility(View.GONE);
        DataSourceIdList fetchedTranscriptIds =
                callDetails.idList != null ?
                        callDetails.idList :
                                  DataSourceIdList.DEFAULT_INSTANCE;
        // This reads values, a different list from the ids list that the view holder counts.
        if (fetchedTranscriptIds.values.size() != 0) {
            DataSourceIdList cast =
                    callDetails.idList != null ?
                            callDetails.idList :
                                      DataSourceIdList.DEFAULT_INSTANCE;
            String downloadedTranscriptId =
                    (String) cast.values.get(0);
            // TextUtils.isEmpty also rejects a null first entry.
            if (!TextUtils.isEmpty(downloadedTranscriptId)) {
                RecordingTtsService upgraded =
                        (RecordingTtsService) CallScreenComponents.getVoiceAudioDemo(context)
                    	.recordingTtsServiceProvider().get();
                FutureTransforms.addCallback(
                        upgraded.downloadTexts(
                                ImmutableList.of(downloadedTranscriptId)),
                        new ConversationHistoryDeleteCallback(),
                        DirectExecutor.INSTANCE);
            }
        }
    }
}
