/*
 * Handles the no button of the donation dialog by logging the refusal event and closing the survey
 * activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.android.incallui.callscreen.impl.postcall.SurveyActivity;

// When user clicks no for transcription donation
final class TranscriptionDonationNoListener
        implements DialogInterface.OnClickListener {

    private final TranscriptionDonationDialogFragment fragment;

    public TranscriptionDonationNoListener(
            TranscriptionDonationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        EventLoggerEntryPoint entryPoint =
                EntryPoints.getEventEntryPoint(fragment.getContext());
        ContactEventLogger surveyEventLogger =
                entryPoint.getLogger();
        // The event is logged before the activity closes; this path calls finish directly instead
        // of finishSurvey, so no survey result is set.
        surveyEventLogger.logSecondaryEvent(
                CallEventType.SPEAK_EASY_TRANSCRIPTION_DONATION_NO);

        // Exits the survey without uploading anything
        ((SurveyActivity) fragment.surveyView).finish();
    }
}
