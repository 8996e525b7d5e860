/*
 * Logs an info message when a spam report from the post-call survey succeeds; the result value is
 * ignored.
 */
package unnamed;

import com.android.incallui.callscreen.impl.postcall.SurveyActivity;

/** Callback after reporting spam successfully from postcall survey. */
public final class SpamReportSuccessCallback implements SuccessCallback {

    /**
     * Single shared instance, since the callback holds no state.
     */
    public static final SuccessCallback INSTANCE = new SpamReportSuccessCallback();

    private SpamReportSuccessCallback() {}

    @Override
    public void onSuccess(Object result) {
        LogBuilder logApi = (LogBuilder) SurveyActivity.logger.atInfo();
        logApi.X("com/android/incallui/callscreen/impl/postcall/SurveyActivity",
                "lambda$reportSpam$0", 269, "SurveyActivity.java");
        logApi.q("Reported spam from postcall survey.");
    }
}
