/*
 * Click target inside the linkified privacy text. Each click logs the privacy tour launch event
 * through the helper's event logger, then passes googleHelp.b() to the feedback client's launch
 * method. The help object is the one PrivacyTourHelper.linkifyPrivacyText prepared when the text
 * was built.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.googlehelp.GoogleHelp;

final class PrivacyTourClickListener implements View.OnClickListener {

    private final PrivacyTourHelper privacyTour;
    private final FeedbackClient helpLauncher;
    private final GoogleHelp googleHelp;

    public PrivacyTourClickListener(PrivacyTourHelper privacyTour, FeedbackClient helpLauncher, GoogleHelp googleHelp) {
        this.privacyTour = privacyTour;
        this.helpLauncher = helpLauncher;
        this.googleHelp = googleHelp;
    }

    @Override
    public final void onClick(View view) {
        PrivacyTourHelper privacyTour = this.privacyTour;
        FeedbackClient helpLauncher = this.helpLauncher;
        GoogleHelp googleHelp = this.googleHelp;
        privacyTour.eventLogger.logSecondaryEvent(CallEventType.REVELIO_PRIVACY_TOUR_LAUNCHED);
        helpLauncher.launch(googleHelp.b());
    }
}
