/*
 * Opens the archived voicemail screen when the archive folder item is tapped, logging an
 * impression first. It reads the fragment's logger and context only at click time.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.android.dialer.app.calllog.ArchivedVisualVoicemailActivity;

/** Click listener for archive folder action item. */
final class ArchiveFolderClickListener implements View.OnClickListener {

  private final VisualVoicemailCallLogFragment fragment;

  public ArchiveFolderClickListener(VisualVoicemailCallLogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.analyticsLogger.logImpression(DialerEventType.VVM_ARCHIVE_ENTER_SAVE_FOLDER);
    Intent intent = new Intent(fragment.getContext(), ArchivedVisualVoicemailActivity.class);
    // The same fragment context both builds and starts the intent, so the fragment needs a context
    // when the click arrives.
    fragment.getContext().startActivity(intent);
  }
}
