/*
 * Builds the spam question dialog for the post-call survey; its yes and no buttons hand this
 * fragment to listeners that record the answer through surveyView.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import com.android.incallui.callscreen.impl.postcall.SurveyActivity;

// Creates dialog asking user if call is spam
public final class SpamDialogFragment
        extends BaseDialogFragment {

    /**
     * Must be set before the dialog is created, and must be a SurveyActivity because
     * onCreateDialog casts it.
     */
    public SurveyView surveyView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.getContext());
        builder.w(R.string.callscreen_survey_spam_title);
        builder.r();
        Bundle extraInfo = ((SurveyActivity) surveyView).callInfo;
        // The subtitle names the caller when the survey's call info carries a phone number; a
        // missing bundle or number falls back to the generic subtitle.
        if (extraInfo != null && extraInfo.getString("phone_number") != null) {
            String message =
                    ((SurveyActivity) surveyView)
                            .getApplicationContext()
                            .getString(
                                    R.string.callscreen_survey_spam_subtitle_with_number,
                                    ((SurveyActivity) surveyView)
                                            .callInfo
                                            .getString("phone_number"));
            builder.t(message);
        } else {
            builder.t(
                    ((SurveyActivity) surveyView)
                            .getApplicationContext()
                            .getString(
                                    R.string.callscreen_survey_spam_no_subtitle_with_number));
        }
        builder.q();
        builder.v(new SpamYesListener(this));
        builder.u(new SpamNoListener(this));
        return builder.b();
    }
}
