/*
 * Handles clicks the same way for the compat preference, but it holds only the preference.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.android.dialer.common.preference.SwitchPreferenceWithClickableSummaryCompat;

/** Opens the preference's link when its summary is clicked. */
public final class SummaryClickListenerCompat implements View.OnClickListener {
  private final SwitchPreferenceWithClickableSummaryCompat preference;

  public SummaryClickListenerCompat(SwitchPreferenceWithClickableSummaryCompat preference) {
    this.preference = preference;
  }

  @Override
  public void onClick(View view) {
    // The context comes from the clicked view itself, and the URL is read fresh on each click.
    view.getContext()
        .startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(preference.urlToOpen)));
  }
}
