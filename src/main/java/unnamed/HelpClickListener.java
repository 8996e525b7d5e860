/*
 * Handles a click on the help text. It records a tour launch through the fragment's clickLogger,
 * then launches the help object built in onCreatePreferences through a FeedbackClient bound to the
 * fragment's activity.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.googlehelp.GoogleHelp;

final class HelpClickListener implements View.OnClickListener {
  private final CallScreenSettingsFragment fragment;
  private final GoogleHelp help;

  public HelpClickListener(CallScreenSettingsFragment fragment, GoogleHelp help) {
    this.fragment = fragment;
    this.help = help;
  }

  @Override
  public final void onClick(View view) {
    CallScreenSettingsFragment fragment = this.fragment;
    GoogleHelp help = this.help;
    fragment.clickLogger.logTourLaunched();
    new FeedbackClient(fragment.getActivity()).launch(help.b());
  }
}
