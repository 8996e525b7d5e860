/*
 * Runs when the log text has been fetched. It builds a feedback report with a screenshot and the
 * log attached, sets up help options with three menu intents, and launches the feedback client
 * from the peer's activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.libraries.social.licenses.LicenseMenuActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;

public final class SendFeedbackListener implements SuccessCallback {
    private final MainActivityPeer peer;

    public SendFeedbackListener(MainActivityPeer mainActivityPeer) {
        this.peer = mainActivityPeer;
    }

    @Override
    public final void onSuccess(Object obj) {
        MainActivityPeer mainActivityPeer = this.peer;
        String str = (String) obj;
        // The same theme settings object is stored in the report and also given to the help object
        // below.
        HelpThemeSettings settings = new HelpThemeSettings();
        settings.color = HelpOptionsUtil.fromContext(mainActivityPeer.activity);
        settings.theme = 0;
        ReportBuilder reportBuilder = new ReportBuilder();
        reportBuilder.categoryTag = "com.google.android.diales.USER_INITIATED_FEEDBACK_REPORT";
        Activity activity = mainActivityPeer.activity;
        Bitmap bitmap;
        // Screenshot capture may fail with any exception. The failure is logged, and the report is
        // built without a screenshot.
        try {
            bitmap = ScreenshotUtils.capture(activity.getWindow().getDecorView().getRootView());
        } catch (Exception e) {
            Log.w("fb_FeedbackClient", "Get screenshot failed!", e);
            bitmap = null;
        }
        if (bitmap != null) {
            // The screenshot is refused with IllegalStateException if the builder is already
            // certified PII-free and the PII check flag is on.
            if (reportBuilder.certifiedPiiFree && FeedbackFlags.INSTANCE.get().piiCheckEnabled()) {
                throw new IllegalStateException("Can't call setScreenshotBitmap after report is already certified pii free.");
            }
            reportBuilder.screenshot = bitmap;
        }
        reportBuilder.feedbackSettings = settings;
        // The log is attached as UTF-8 bytes named persistent_log. ensureModifiable(false) is
        // called before the attachment list is changed.
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        reportBuilder.ensureModifiable(false);
        reportBuilder.attachments.add(new FileAttachment(bytes, "persistent_log"));
        FeedbackReport report = reportBuilder.build();
        // Two VIEW intents open URIs read from string resources, and the third starts
        // LicenseMenuActivity by class from the application context.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(mainActivityPeer.activity.getString(2132018308)));
        Intent intent2 = new Intent("android.intent.action.VIEW");
        intent2.setData(Uri.parse(mainActivityPeer.activity.getString(2132018580)));
        Intent intent3 = new Intent(mainActivityPeer.activity.getApplicationContext(), LicenseMenuActivity.class);
        GoogleHelp help = GoogleHelp.a("android_default");
        help.q = Uri.parse("https://support.google.com/phoneapp");
        File cacheDir = mainActivityPeer.activity.getCacheDir();
        // Report metadata is copied only when build returned non-null, but the ErrorReport is
        // created from the report and the cache directory in either case.
        if (report != null) {
            help.H = report.metadata;
        }
        help.v = new ErrorReport(report, cacheDir);
        help.v.X = "GoogleHelp";
        help.s = settings;
        // Each intent is passed to c with an index from 0 to 2 and a label taken from a string
        // resource.
        help.c(0, mainActivityPeer.activity.getString(2132018307), intent);
        help.c(1, mainActivityPeer.activity.getString(2132018579), intent2);
        help.c(2, mainActivityPeer.activity.getString(2132018017), intent3);
        new FeedbackClient(mainActivityPeer.activity).launch(help.b());
    }
}
