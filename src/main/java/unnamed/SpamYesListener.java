/*
 * Handles the yes button of the spam dialog: logs the is-spam survey event, then sets survey
 * result 2 before finishing the survey.
 */
package unnamed;

import android.content.DialogInterface;

// When user clicks yes for spam
final class SpamYesListener implements DialogInterface.OnClickListener {

    private final SpamDialogFragment fragment;

    public SpamYesListener(SpamDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        SpamEventLoggerEntryPoint entryPoint =
                EntryPoints.getSpamEntryPoint(fragment.getContext());
        ContactEventLogger surveyEventLogger =
                entryPoint.getLogger();
        surveyEventLogger.logSecondaryEvent(
                CallEventType.SPEAK_EASY_SURVEY_IS_SPAM);

        // The no path sets 3 at the same point, so these two values tell the answers apart.
        fragment.surveyView.setSurveyResult(2);
        fragment.surveyView.finishSurvey();
    }
}
