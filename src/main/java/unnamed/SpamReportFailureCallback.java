/*
 * Logs a warning, with the cause attached, when a spam report from the post-call survey fails.
 */
package unnamed;

import com.android.incallui.callscreen.impl.postcall.SurveyActivity;

/** Callback after reporting spam failed from postcall survey. */
public final class SpamReportFailureCallback implements FailureCallback {

    /**
     * Shared stateless instance; the private constructor stops other code from creating more.
     */
    public static final FailureCallback INSTANCE = new SpamReportFailureCallback();

    private SpamReportFailureCallback() {}

    @Override
    public void onFailure(Throwable throwable) {
        LogBuilder logApi = (LogBuilder) SurveyActivity.logger.atWarning();
        logApi.withCause(throwable);
        logApi.X("com/android/incallui/callscreen/impl/postcall/SurveyActivity",
                "lambda$reportSpam$1", 271, "SurveyActivity.java");
        logApi.q("Failed to report spam from postcall survey.");
    }
}
