/*
 * Handles a tap on a demo page's help link. It first logs the tour launch through helpLauncher,
 * then opens help with the GoogleHelp object through a FeedbackClient bound to the hosting
 * activity.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.googlehelp.GoogleHelp;

final class HelpButtonClickListener implements View.OnClickListener {

    private final CallScreenDemoFragment fragment;
    private final PrivacyTourController helpLauncher;
    private final GoogleHelp googleHelp;

    public HelpButtonClickListener(CallScreenDemoFragment fragment,
                                   PrivacyTourController helpLauncher, GoogleHelp googleHelp) {
        this.fragment = fragment;
        this.helpLauncher = helpLauncher;
        this.googleHelp = googleHelp;
    }

    @Override
    public final void onClick(View view) {
        Fragment2 doLaunchHelp = fragment;
        PrivacyTourController localViewModel = this.helpLauncher;
        GoogleHelp googleHelp = this.googleHelp;
        localViewModel.logTourLaunched();
        Activity2 activity = doLaunchHelp.getActivity();
        // A fragment with no activity throws here, after the launch has already been logged.
        Preconditions.checkNotNull(activity);
        new FeedbackClient(activity).launch(googleHelp.b());
    }

}
