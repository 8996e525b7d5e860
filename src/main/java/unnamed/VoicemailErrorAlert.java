/*
 * Holds the views of an inflated voicemail error alert, together with the fragment, two layout
 * hosts and a listener. The constructor inflates the alert layout through activityRef's inflater
 * and container, then looks up the title, the message, three button views and a details link.
 * alertView is not assigned in this class.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class VoicemailErrorAlert {
    public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/voicemail/listui/error/VoicemailErrorAlert");
    public View alertView;
    public final LayoutHost activityRef;
    public final TextView detailsLink;
    public final TextView message;
    public final TextView negativeButton;
    public final VoicemailAlertListener listener;
    public final TextView positiveButton;
    public final LayoutHost parentRef;
    public final TextView secondaryAction;
    public final View rootView;
    public final TextView title;
    public final Fragment2 fragment;

    public VoicemailErrorAlert(Fragment2 fragment, LayoutHost activityRef, LayoutHost parentRef, VoicemailAlertListener listener) {
        this.fragment = fragment;
        this.activityRef = activityRef;
        this.parentRef = parentRef;
        this.listener = listener;
        // activityRef is cast to InflatingLayoutHost to reach its inflater and container, so any
        // other LayoutHost type throws ClassCastException.
        Object obj = this.activityRef;
        // attachToRoot is false, so the container only supplies layout parameters and rootView is
        // not added to it here.
        View inflate = ((InflatingLayoutHost) obj).inflater.inflate(R.layout.voicemail_error_alert_layout, ((InflatingLayoutHost) obj).container, false);
        this.rootView = inflate;
        this.title = (TextView) inflate.findViewById(R.id.alert_title);
        this.message = (TextView) inflate.findViewById(R.id.alert_message);
        this.positiveButton = (TextView) inflate.findViewById(R.id.action_button);
        this.negativeButton = (TextView) inflate.findViewById(R.id.quiet_button);
        this.secondaryAction = (TextView) inflate.findViewById(R.id.secondary_button);
        this.detailsLink = (TextView) inflate.findViewById(R.id.details_link);
    }
}
