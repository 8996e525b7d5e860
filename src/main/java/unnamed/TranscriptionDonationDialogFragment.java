/*
 * Builds the transcription donation dialog and wires its yes and no buttons to listeners that read
 * surveyView from this fragment.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

// Creates dialog asking user if they want to donate their transcription
public final class TranscriptionDonationDialogFragment extends BaseDialogFragment {

    /**
     * Must be set before a button is clicked, since both listeners cast it to SurveyActivity.
     */
    public SurveyView surveyView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.getContext());
        builder.w(
                R.string.callscreen_survey_transcription_donation_title);
        builder.r();
        builder.s();
        builder.q();
        builder.v(new TranscriptionDonationYesListener(this));
        builder.u(new TranscriptionDonationNoListener(this));
        return builder.b();
    }
}
