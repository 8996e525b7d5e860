/*
 * Handles the no button of the spam dialog: logs the no-spam survey event, sets survey result 3
 * and finishes the survey.
 */
package unnamed;

import android.content.DialogInterface;

// When user clicks no for spam
final class SpamNoListener implements DialogInterface.OnClickListener {

    private final SpamDialogFragment fragment;

    public SpamNoListener(SpamDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        SpamEventLoggerEntryPoint entryPoint =
                EntryPoints.getSpamEntryPoint(fragment.getContext());
        ContactEventLogger surveyEventLogger =
                entryPoint.getLogger();
        surveyEventLogger.logSecondaryEvent(
                CallEventType.SPEAK_EASY_SURVEY_NO_SPAM);
        // The result is set before finishSurvey so it is in place when the survey ends; the yes
        // path uses 2.
        fragment.surveyView.setSurveyResult(3);
        fragment.surveyView.finishSurvey();
    }
}
