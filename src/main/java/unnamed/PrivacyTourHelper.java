/*
 * Turns a privacy description string into a SpannableString whose link opens the privacy help
 * topic. Each call logs a provided event and builds a help object for the topic, with a URI from a
 * string resource and theme options. DefaultLabelResolver then attaches a PrivacyTourClickListener
 * to the text; clicks log a launch event through the same eventLogger.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;

import com.google.android.gms.googlehelp.GoogleHelp;

/** Responsible from dealing with privacy tour topics around Revelio. */
public final class PrivacyTourHelper {

    public final ContactEventLogger eventLogger;
    private final Context context;

    public PrivacyTourHelper(Context context, ContactEventLogger eventLogger) {
        this.context = context;
        this.eventLogger = eventLogger;
    }

    public final SpannableString linkifyPrivacyText(FeedbackClient feedbackClient, String originalString) {
        // Logged on every call, before any click, so this event counts how often the text is shown
        // rather than how often the link is opened.
        eventLogger.logSecondaryEvent(CallEventType.REVELIO_PRIVACY_TOUR_PROVIDED);
        HelpThemeSettings options = new HelpThemeSettings();
        options.theme = 0;
        GoogleHelp googleHelpRevelio = GoogleHelp.a("call_screen_privacy");
        googleHelpRevelio.q = Uri.parse(context.getString(2132018378));
        googleHelpRevelio.s = options;
        Context context = this.context.getApplicationContext();
        PrivacyTourClickListener listener = new PrivacyTourClickListener(this, feedbackClient, googleHelpRevelio);
        return DefaultLabelResolver.resolve(originalString, listener, context);
    }
}
