/*
 * Starts a view intent for the preference's URL, read and parsed on every click, so later changes
 * to urlToOpen are followed.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.android.dialer.common.preference.SwitchPreferenceWithClickableSummary;

/** Opens the preference's link when its summary is clicked. */
public final class SummaryClickListener implements View.OnClickListener {
  private final SwitchPreferenceWithClickableSummary preference;
  private final View view;

  public SummaryClickListener(SwitchPreferenceWithClickableSummary preference, View view) {
    this.preference = preference;
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    // The context comes from the view given at construction, not from the clicked view v.
    view.getContext()
        .startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(preference.urlToOpen)));
  }
}
